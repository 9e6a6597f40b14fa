/*
 * Maps GpxDACInpsdatiretr to and from GpxDTOInpsdatiretrPart4, copying messages, pkid, CRUD and
 * the Inpsvarretr child array. Every collection method keeps its input's length and order and
 * converts elements one by one through the single-object toDTO or toDAC. Only the conversions
 * towards DTOs call cdtMapper.loadUserLogCache, once, before their loop. In single-object toDTO,
 * cdtMapper.resolveProxy can return a ready DTO that ends the method early. toDAC first obtains
 * its target from cdtMapper.lookup, and copyFieldsFromDtoToDac writes into a DAC supplied by the
 * caller.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart4;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrPart4MapperImpl extends GpxInpsdatiretrPart4Mapper {

    /**
     * Helper mappers come from MapStruct's Mappers factory; gpxInpsvarretrMapper converts the
     * Inpsvarretr array each way and msgMessagesMapper converts the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxInpsvarretrMapper gpxInpsvarretrMapper = Mappers.getMapper( GpxInpsvarretrMapper.class );

    @Override
    public GpxDTOInpsdatiretrPart4[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        // Null gives null; a zero-length array gives a zero-length array after the cache call.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart4[] gpxDTOInpsdatiretrPart4Tmp = new GpxDTOInpsdatiretrPart4[dacs.length];
        // Runs once with the empty target array and all source DACs, before any element is
        // converted.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart4Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            // Calls the single-object overload, so the result has exactly dacs.length slots, and a
            // null DAC at index k leaves null at index k.
            gpxDTOInpsdatiretrPart4Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart4Tmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart4> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart4> list = new ArrayList<GpxDTOInpsdatiretrPart4>( dacs.size() );
        // Same cache step as the array form, here given the empty ArrayList and the source list.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart4> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sized to dacs.length; the list grows by one converted element per source entry, nulls
        // included.
        List<GpxDTOInpsdatiretrPart4> list = new ArrayList<GpxDTOInpsdatiretrPart4>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrPart4[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length comes from dacs.size(), and slot i is filled from the i-th element in
        // the list's iteration order.
        GpxDTOInpsdatiretrPart4[] gpxDTOInpsdatiretrPart4Tmp = new GpxDTOInpsdatiretrPart4[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart4Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart4Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart4Tmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrPart4[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The DAC direction skips loadUserLogCache; each slot receives toDAC of the matching DTO,
        // null staying null.
        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart4 gpxDTOInpsdatiretrPart4 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart4 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrPart4> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Two DTOs in give a two-element DAC list in the same order.
        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrPart4 gpxDTOInpsdatiretrPart4 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart4 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrPart4[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrPart4 gpxDTOInpsdatiretrPart4 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart4 ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrPart4> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart4 gpxDTOInpsdatiretrPart4 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart4 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrPart4 dto, GpxDACInpsdatiretr dac) throws WebException {
        // A null dto returns null without touching dac; otherwise dac must be non-null because its
        // setters are called directly.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // Setters run only after the fake-proxy call, so the values taken from dto are the ones
        // left on dac.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The DAC's Inpsvarretr array is replaced as a whole by the converted one, not merged.
        dac.setArrayInpsvarretr( gpxInpsvarretrMapper.toDAC( dto.getArrayInpsvarretr() ) );

        return dac;
    }

    @Override
    public GpxDTOInpsdatiretrPart4 toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The empty DTO must exist before the proxy check, since resolveProxy receives it.
        GpxDTOInpsdatiretrPart4 gpxDTOInpsdatiretrPart4 = new GpxDTOInpsdatiretrPart4();
        GpxDTOInpsdatiretrPart4 target = (GpxDTOInpsdatiretrPart4) cdtMapper.resolveProxy( gpxDTOInpsdatiretrPart4, dac );
        // When resolveProxy yields an object, that object is the result: no field is copied and
        // resolveToString is not called.
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdatiretrPart4.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrPart4.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrPart4.setPkid( dac.getPkid() );
        gpxDTOInpsdatiretrPart4.setArrayInpsvarretr( gpxInpsvarretrMapper.toDTO( dac.getArrayInpsvarretr() ) );
        // Reached only on the non-proxy path, after messages, CRUD, pkid and the child array are
        // set.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrPart4, dac );

        return gpxDTOInpsdatiretrPart4;
    }

    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrPart4 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup with the dto and the DAC class rather than from
        // new; the setters below write onto it.
        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        // The fields match copyFieldsFromDtoToDac in set and order; only the origin of the target
        // differs.
        gpxDACInpsdatiretr.setArrayInpsvarretr( gpxInpsvarretrMapper.toDAC( dto.getArrayInpsvarretr() ) );

        return gpxDACInpsdatiretr;
    }
}

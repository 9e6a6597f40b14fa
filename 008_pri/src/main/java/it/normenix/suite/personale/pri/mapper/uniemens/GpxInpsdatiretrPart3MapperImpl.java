/*
 * Converts between GpxDACInpsdatiretr objects and the GpxDTOInpsdatiretrPart3 view in both
 * directions, carrying the messages container, pkid, CRUD and the Inpssett child array. The array
 * and list methods size their result to the input and pass each element, in order, to the
 * single-object toDTO or toDAC. Only the DTO-bound collection methods call
 * cdtMapper.loadUserLogCache first. Single-object toDTO lets cdtMapper.resolveProxy supply a
 * finished result before any field is copied, while toDAC and copyFieldsFromDtoToDac write onto a
 * DAC that already exists.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart3;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrPart3MapperImpl extends GpxInpsdatiretrPart3Mapper {

    /**
     * Each helper is fetched through MapStruct's Mappers factory when the instance is built;
     * gpxInpssettMapper handles the child array in both directions and msgMessagesMapper handles
     * the messages container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxInpssettMapper gpxInpssettMapper = Mappers.getMapper( GpxInpssettMapper.class );

    @Override
    public GpxDTOInpsdatiretrPart3[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        // Null input gives null output. An empty array still reaches loadUserLogCache and comes
        // back as a zero-length array.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart3[] gpxDTOInpsdatiretrPart3Tmp = new GpxDTOInpsdatiretrPart3[dacs.length];
        // Called once, before the loop, with the still-empty target array and the whole source
        // array.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart3Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            // Resolves to the single-object overload, so a null entry stays null: three DACs with
            // the middle one null give a three-slot array whose slot 1 is null.
            gpxDTOInpsdatiretrPart3Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart3Tmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart3> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity matches dacs.size(), and elements are appended in the list's iteration order,
        // so index k of the result comes from index k of dacs.
        List<GpxDTOInpsdatiretrPart3> list = new ArrayList<GpxDTOInpsdatiretrPart3>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart3> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart3> list = new ArrayList<GpxDTOInpsdatiretrPart3>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrPart3[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart3[] gpxDTOInpsdatiretrPart3Tmp = new GpxDTOInpsdatiretrPart3[dacs.size()];
        // Same sequence as the array version: the cache call comes first, then slot i is filled
        // from the i-th element the list's iterator returns.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart3Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart3Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart3Tmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrPart3[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No user-log cache call in this direction; slot i simply receives toDAC of dtos[i], and
        // null entries stay null.
        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart3 gpxDTOInpsdatiretrPart3 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart3 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrPart3> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrPart3 gpxDTOInpsdatiretrPart3 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart3 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrPart3[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrPart3 gpxDTOInpsdatiretrPart3 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart3 ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrPart3> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart3 gpxDTOInpsdatiretrPart3 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart3 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrPart3 dto, GpxDACInpsdatiretr dac) throws WebException {
        // A null dto returns null and leaves dac unchanged; with a non-null dto, dac must also be
        // non-null because its setters are called directly.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // The fake-proxy call runs before any setter, so messages, pkid, CRUD and the child array
        // are assigned from dto after it.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The DAC's whole Inpssett array is replaced by the converted one rather than merged with
        // what it held.
        dac.setArrayInpssett( gpxInpssettMapper.toDAC( dto.getArrayInpssett() ) );

        return dac;
    }

    @Override
    public GpxDTOInpsdatiretrPart3 toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Created before the proxy check because resolveProxy takes it as its first argument.
        GpxDTOInpsdatiretrPart3 gpxDTOInpsdatiretrPart3 = new GpxDTOInpsdatiretrPart3();
        GpxDTOInpsdatiretrPart3 target = (GpxDTOInpsdatiretrPart3) cdtMapper.resolveProxy( gpxDTOInpsdatiretrPart3, dac );
        // A non-null result from resolveProxy is returned as is: no field is copied,
        // resolveToString is skipped and the new DTO is discarded.
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdatiretrPart3.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrPart3.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrPart3.setPkid( dac.getPkid() );
        gpxDTOInpsdatiretrPart3.setArrayInpssett( gpxInpssettMapper.toDTO( dac.getArrayInpssett() ) );
        // Runs only on the non-proxy path and only after all four properties are set.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrPart3, dac );

        return gpxDTOInpsdatiretrPart3;
    }

    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrPart3 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The target comes from cdtMapper.lookup, given the dto and the DAC class, rather than
        // from new; every later step writes onto that object.
        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        // Same fields in the same order as copyFieldsFromDtoToDac; the two differ only in where
        // the target DAC comes from.
        gpxDACInpsdatiretr.setArrayInpssett( gpxInpssettMapper.toDAC( dto.getArrayInpssett() ) );

        return gpxDACInpsdatiretr;
    }
}

/*
 * Converts between GpxDACInpsdatiretr and GpxDTOInpsdatiretrPart6, moving messages, pkid, CRUD and
 * the Inpsaltreadeb child array each way. The collection methods return a result of the input's
 * length, filled in input order by the single-object toDTO or toDAC. cdtMapper.loadUserLogCache is
 * invoked once before the loop only in the DAC-to-DTO collection methods. Single-object toDTO
 * consults cdtMapper.resolveProxy before any copying and returns its object when it has one. toDAC
 * works on an object from cdtMapper.lookup, and copyFieldsFromDtoToDac fills a DAC the caller
 * passes in.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart6;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrPart6MapperImpl extends GpxInpsdatiretrPart6Mapper {

    /**
     * Helpers created through MapStruct's Mappers factory; gpxInpsaltreadebMapper converts the
     * Inpsaltreadeb array in both directions and msgMessagesMapper converts the messages
     * container.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    private final GpxInpsaltreadebMapper gpxInpsaltreadebMapper = Mappers.getMapper( GpxInpsaltreadebMapper.class );

    @Override
    public GpxDTOInpsdatiretrPart6[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        // Null returns null; an empty array passes through the cache call and returns empty.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart6[] gpxDTOInpsdatiretrPart6Tmp = new GpxDTOInpsdatiretrPart6[dacs.length];
        // Made once, ahead of the loop, with the still-empty target array and the full source
        // array.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart6Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            // Uses the single-object overload, so a null DAC produces a null slot at the same
            // index and the array length matches dacs.length.
            gpxDTOInpsdatiretrPart6Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart6Tmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart6> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity is dacs.size(); the cache call is handed this still-empty list together with
        // the sources.
        List<GpxDTOInpsdatiretrPart6> list = new ArrayList<GpxDTOInpsdatiretrPart6>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart6> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart6> list = new ArrayList<GpxDTOInpsdatiretrPart6>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrPart6[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Slot i is filled from the i-th element of the list's iterator after the single cache
        // call.
        GpxDTOInpsdatiretrPart6[] gpxDTOInpsdatiretrPart6Tmp = new GpxDTOInpsdatiretrPart6[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart6Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart6Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart6Tmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrPart6[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Unlike the DTO direction, no cache call precedes the loop; each dtos[i] becomes slot i,
        // null staying null.
        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart6 gpxDTOInpsdatiretrPart6 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart6 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrPart6> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrPart6 gpxDTOInpsdatiretrPart6 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart6 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrPart6[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Sized to dtos.length; entries are appended in array order.
        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrPart6 gpxDTOInpsdatiretrPart6 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart6 ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrPart6> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart6 gpxDTOInpsdatiretrPart6 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart6 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrPart6 dto, GpxDACInpsdatiretr dac) throws WebException {
        // Returns null for a null dto and leaves dac unchanged; any non-null dto requires a
        // non-null dac because its setters are called directly.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These setters run after the fake-proxy call, so the dto values are assigned after it.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The whole Inpsaltreadeb array on dac is replaced by the converted one, not merged.
        dac.setArrayInpsaltreadeb( gpxInpsaltreadebMapper.toDAC( dto.getArrayInpsaltreadeb() ) );

        return dac;
    }

    @Override
    public GpxDTOInpsdatiretrPart6 toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Instantiated before the proxy check since resolveProxy takes it as its first argument.
        GpxDTOInpsdatiretrPart6 gpxDTOInpsdatiretrPart6 = new GpxDTOInpsdatiretrPart6();
        GpxDTOInpsdatiretrPart6 target = (GpxDTOInpsdatiretrPart6) cdtMapper.resolveProxy( gpxDTOInpsdatiretrPart6, dac );
        // With a non-null proxy result the method returns that object at once; no field is copied
        // and resolveToString is not called.
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdatiretrPart6.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrPart6.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrPart6.setPkid( dac.getPkid() );
        gpxDTOInpsdatiretrPart6.setArrayInpsaltreadeb( gpxInpsaltreadebMapper.toDTO( dac.getArrayInpsaltreadeb() ) );
        // Executed only on the non-proxy path, last, after all four properties have been set.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrPart6, dac );

        return gpxDTOInpsdatiretrPart6;
    }

    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrPart6 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Target taken from cdtMapper.lookup, given the dto and the DAC class, instead of new; the
        // setters below write onto that object.
        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        // Same fields and order as copyFieldsFromDtoToDac; the two differ only in where the DAC
        // comes from.
        gpxDACInpsdatiretr.setArrayInpsaltreadeb( gpxInpsaltreadebMapper.toDAC( dto.getArrayInpsaltreadeb() ) );

        return gpxDACInpsdatiretr;
    }
}

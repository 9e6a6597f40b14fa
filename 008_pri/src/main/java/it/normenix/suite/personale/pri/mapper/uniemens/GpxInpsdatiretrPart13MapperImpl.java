/*
 * Converts between GpxDACInpsdatiretr and GpxDTOInpsdatiretrPart13. That view holds only messages,
 * CRUD, pkid and a single nested dacInpsdatipart value, which GpxInpsdatipartMapper converts. The
 * eight batch overloads null-check their input, size the result from it and call the single-record
 * toDTO or toDAC once per element in order. The DAC-to-DTO batches alone first pass the full batch
 * to cdtMapper.loadUserLogCache. The single toDTO can return a resolveProxy result without copying
 * anything. The single toDAC gets its instance from cdtMapper.lookup and calls resolveFakeProxy
 * before the setters run.
 */
package it.normenix.suite.personale.pri.mapper.uniemens;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.custom.uniemens.GpxDTOInpsdatiretrPart13;
import it.saga.pubblici.personale.dac.GpxDACInpsdatiretr;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class GpxInpsdatiretrPart13MapperImpl extends GpxInpsdatiretrPart13Mapper {

    /**
     * Shared helper providing proxy resolution, lookup, the batch user log call and the static
     * resolveToString step.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Handles the messages container in both directions.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * Delegate for the dacInpsdatipart property, the only nested value in this view.
     */
    private final GpxInpsdatipartMapper gpxInpsdatipartMapper = Mappers.getMapper( GpxInpsdatipartMapper.class );

    @Override
    public GpxDTOInpsdatiretrPart13[] toDTO(GpxDACInpsdatiretr[] dacs) throws WebException {
        // Null input gives null output; an empty array gives a zero-length array.
        if ( dacs == null ) {
            return null;
        }

        GpxDTOInpsdatiretrPart13[] gpxDTOInpsdatiretrPart13Tmp = new GpxDTOInpsdatiretrPart13[dacs.length];
        // Called once per batch, with the still-empty target and the full source, before any
        // element is converted.
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart13Tmp, dacs );
        int i = 0;
        // The index keeps output order equal to input order; a null source element leaves a null
        // slot.
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart13Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart13Tmp;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart13> toDTO(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The capacity is a hint only; the list is filled by add, one entry per source element,
        // null elements included.
        List<GpxDTOInpsdatiretrPart13> list = new ArrayList<GpxDTOInpsdatiretrPart13>( dacs.size() );
        // As in the array overload, the cache call sees an empty target and the whole source list.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOInpsdatiretrPart13> toDTOList(GpxDACInpsdatiretr[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOInpsdatiretrPart13> list = new ArrayList<GpxDTOInpsdatiretrPart13>( dacs.length );
        // Same ordering as the other DAC-to-DTO batches: cache call first, then per-element
        // conversion.
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            list.add( toDTO( gpxDACInpsdatiretr ) );
        }

        return list;
    }

    @Override
    public GpxDTOInpsdatiretrPart13[] toDTOArray(List<GpxDACInpsdatiretr> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Sized from size(), so every slot is written once by the loop.
        GpxDTOInpsdatiretrPart13[] gpxDTOInpsdatiretrPart13Tmp = new GpxDTOInpsdatiretrPart13[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOInpsdatiretrPart13Tmp, dacs );
        int i = 0;
        for ( GpxDACInpsdatiretr gpxDACInpsdatiretr : dacs ) {
            gpxDTOInpsdatiretrPart13Tmp[i] = toDTO( gpxDACInpsdatiretr );
            i++;
        }

        return gpxDTOInpsdatiretrPart13Tmp;
    }

    @Override
    public GpxDACInpsdatiretr[] toDAC(GpxDTOInpsdatiretrPart13[] dtos) throws WebException {
        // The DTO-to-DAC batches never call loadUserLogCache; they only null-check and convert
        // each element in order.
        if ( dtos == null ) {
            return null;
        }

        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.length];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart13 gpxDTOInpsdatiretrPart13 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart13 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDAC(List<GpxDTOInpsdatiretrPart13> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // A null element in dtos becomes a null entry, because the single toDAC returns null for
        // null.
        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.size() );
        for ( GpxDTOInpsdatiretrPart13 gpxDTOInpsdatiretrPart13 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart13 ) );
        }

        return list;
    }

    @Override
    public List<GpxDACInpsdatiretr> toDACList(GpxDTOInpsdatiretrPart13[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // The capacity comes from the array length; entries keep array order.
        List<GpxDACInpsdatiretr> list = new ArrayList<GpxDACInpsdatiretr>( dtos.length );
        for ( GpxDTOInpsdatiretrPart13 gpxDTOInpsdatiretrPart13 : dtos ) {
            list.add( toDAC( gpxDTOInpsdatiretrPart13 ) );
        }

        return list;
    }

    @Override
    public GpxDACInpsdatiretr[] toDACArray(List<GpxDTOInpsdatiretrPart13> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Slot i receives the conversion of the i-th list element.
        GpxDACInpsdatiretr[] gpxDACInpsdatiretrTmp = new GpxDACInpsdatiretr[dtos.size()];
        int i = 0;
        for ( GpxDTOInpsdatiretrPart13 gpxDTOInpsdatiretrPart13 : dtos ) {
            gpxDACInpsdatiretrTmp[i] = toDAC( gpxDTOInpsdatiretrPart13 );
            i++;
        }

        return gpxDACInpsdatiretrTmp;
    }

    @Override
    public GpxDACInpsdatiretr copyFieldsFromDtoToDac(GpxDTOInpsdatiretrPart13 dto, GpxDACInpsdatiretr dac) throws WebException {
        // A null dto returns null without touching dac; dac is not checked and must be non-null
        // for the setters.
        if ( dto == null ) {
            return null;
        }
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, dac );
        // These setters follow resolveFakeProxy, so the DTO's values overwrite anything it set on
        // these properties.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        // The nested value is replaced by the delegate's toDAC result, computed even when the
        // DTO's value is null.
        dac.setDacInpsdatipart( gpxInpsdatipartMapper.toDAC( dto.getDacInpsdatipart() ) );

        return dac;
    }

    @Override
    public GpxDTOInpsdatiretrPart13 toDTO(GpxDACInpsdatiretr dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The new DTO exists before resolveProxy is called so the call can receive it; it is
        // dropped if a target comes back.
        GpxDTOInpsdatiretrPart13 gpxDTOInpsdatiretrPart13 = new GpxDTOInpsdatiretrPart13();
        GpxDTOInpsdatiretrPart13 target = (GpxDTOInpsdatiretrPart13) cdtMapper.resolveProxy( gpxDTOInpsdatiretrPart13, dac );
        // A proxy target is returned without field copying or resolveToString.
        if ( target != null ) {
            return target;
        }

        gpxDTOInpsdatiretrPart13.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOInpsdatiretrPart13.setCRUD( dac.getCRUD() );
        gpxDTOInpsdatiretrPart13.setPkid( dac.getPkid() );
        // The nested value goes through GpxInpsdatipartMapper.toDTO rather than being assigned
        // directly.
        gpxDTOInpsdatiretrPart13.setDacInpsdatipart( gpxInpsdatipartMapper.toDTO( dac.getDacInpsdatipart() ) );
        // Runs after all three plain fields and the nested value are set.
        CdtMapper.resolveToString( gpxDTOInpsdatiretrPart13, dac );

        return gpxDTOInpsdatiretrPart13;
    }

    @Override
    public GpxDACInpsdatiretr toDAC(GpxDTOInpsdatiretrPart13 dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The instance comes from cdtMapper.lookup keyed on the DTO, then is cast; the setters
        // below assume a non-null result.
        GpxDACInpsdatiretr gpxDACInpsdatiretr = (GpxDACInpsdatiretr) cdtMapper.lookup( dto, GpxDACInpsdatiretr.class );
        // FIX PER FAKE PROXY
        cdtMapper.resolveFakeProxy( dto, gpxDACInpsdatiretr );
        // Copying after resolveFakeProxy means DTO values win on any property both set.
        gpxDACInpsdatiretr.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACInpsdatiretr.setPkid( dto.getPkid() );
        gpxDACInpsdatiretr.setCRUD( dto.getCRUD() );
        // Same delegate as toDTO, in the DTO-to-DAC direction.
        gpxDACInpsdatiretr.setDacInpsdatipart( gpxInpsdatipartMapper.toDAC( dto.getDacInpsdatipart() ) );

        return gpxDACInpsdatiretr;
    }
}

/*
 * Converts GpxDACTpgrgiust objects to GpxDTOTpgrgiust and back, singly or as arrays and lists, and
 * every batch method delegates each element to the single-object toDTO or toDAC. Going to the DTO,
 * cdtMapper.resolveProxy may supply the whole result; otherwise the fields are copied and
 * CdtMapper.resolveToString runs last. Going to the DAC, the target comes from cdtMapper.lookup
 * and passes through resolveFakeProxy before the fields are copied, and CdtMapper.resolveCountUpd
 * runs last. Only the DTO-bound batches call loadUserLogCache, once, before converting any
 * element.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpgrgiust;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACTpgrgiust;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACTpgrgiust and GpxDTOTpgrgiust; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class GpxTpgrgiustMapperImpl extends GpxTpgrgiustMapper {

    /**
     * All non-static CdtMapper calls use this instance; the static resolveToString and
     * resolveCountUpd do not.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOTpgrgiust toDTO(GpxDACTpgrgiust dac) throws WebException {
        // Null in gives null out, and the batch methods rely on this to leave null entries for
        // null elements.
        if ( dac == null ) {
            return null;
        }

        GpxDTOTpgrgiust gpxDTOTpgrgiust = new GpxDTOTpgrgiust();

        // A non-null answer replaces the whole mapping: it is returned as is and the DTO
        // constructed just above is discarded.
        GpxDTOTpgrgiust target = cdtMapper.resolveProxy( gpxDTOTpgrgiust, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOTpgrgiust.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOTpgrgiust.setCRUD( dac.getCRUD() );
        gpxDTOTpgrgiust.setPkid( dac.getPkid() );
        gpxDTOTpgrgiust.setDataIns( dac.getDataIns() );
        // Both the ins and the upd user values are converted with toCdtDTOUserLog rather than
        // copied.
        gpxDTOTpgrgiust.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOTpgrgiust.setDataUpd( dac.getDataUpd() );
        gpxDTOTpgrgiust.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOTpgrgiust.setCountUpd( dac.getCountUpd() );
        // The three type-specific fields are copied unchanged, with no conversion.
        gpxDTOTpgrgiust.setCodTpgrp( dac.getCodTpgrp() );
        gpxDTOTpgrgiust.setCodTpgrgiust( dac.getCodTpgrgiust() );
        gpxDTOTpgrgiust.setDesTpgrgiust( dac.getDesTpgrgiust() );

        // Must stay after the setters so that it receives a DTO with every field already filled.
        CdtMapper.resolveToString( gpxDTOTpgrgiust, dac );

        return gpxDTOTpgrgiust;
    }

    @Override
    public GpxDTOTpgrgiust[] toDTO(GpxDACTpgrgiust[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same length as the source and filled by index in source order; an empty source still
        // calls loadUserLogCache and returns an empty array.
        GpxDTOTpgrgiust[] gpxDTOTpgrgiustTmp = new GpxDTOTpgrgiust[dacs.length];
        // Called a single time with the still-empty target and the full source, before any element
        // is converted.
        cdtMapper.loadUserLogCache( gpxDTOTpgrgiustTmp, dacs );

        int i = 0;
        for ( GpxDACTpgrgiust gpxDACTpgrgiust : dacs ) {
            gpxDTOTpgrgiustTmp[i] = toDTO( gpxDACTpgrgiust );
            i++;
        }

        return gpxDTOTpgrgiustTmp;
    }

    @Override
    public List<GpxDTOTpgrgiust> toDTO(List<GpxDACTpgrgiust> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity is set to the source size, and order follows the source list's iteration order.
        List<GpxDTOTpgrgiust> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACTpgrgiust gpxDACTpgrgiust : dacs ) {
            list.add( toDTO( gpxDACTpgrgiust ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOTpgrgiust> toDTOList(GpxDACTpgrgiust[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same pattern as the list overload, but reading from an array source.
        List<GpxDTOTpgrgiust> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACTpgrgiust gpxDACTpgrgiust : dacs ) {
            list.add( toDTO( gpxDACTpgrgiust ) );
        }

        return list;
    }

    @Override
    public GpxDTOTpgrgiust[] toDTOArray(List<GpxDACTpgrgiust> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // List in, array out: the array is sized from dacs.size() and filled through a running
        // index.
        GpxDTOTpgrgiust[] gpxDTOTpgrgiustTmp = new GpxDTOTpgrgiust[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOTpgrgiustTmp, dacs );

        int i = 0;
        for ( GpxDACTpgrgiust gpxDACTpgrgiust : dacs ) {
            gpxDTOTpgrgiustTmp[i] = toDTO( gpxDACTpgrgiust );
            i++;
        }

        return gpxDTOTpgrgiustTmp;
    }

    @Override
    public GpxDACTpgrgiust toDAC(GpxDTOTpgrgiust dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC comes from cdtMapper.lookup instead of a constructor, and every field listed
        // below is then overwritten from the DTO.
        GpxDACTpgrgiust gpxDACTpgrgiust = cdtMapper.lookup( dto, GpxDACTpgrgiust.class );

        // Runs before any field copy, so the copies below are applied on top of whatever it has
        // done to the DAC.
        cdtMapper.resolveFakeProxy( dto, gpxDACTpgrgiust );

        gpxDACTpgrgiust.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACTpgrgiust.setPkid( dto.getPkid() );
        gpxDACTpgrgiust.setCRUD( dto.getCRUD() );
        gpxDACTpgrgiust.setDataIns( dto.getDataIns() );
        gpxDACTpgrgiust.setDataUpd( dto.getDataUpd() );
        // DTO user values are resolved to Long for the DAC; this direction has no user-log cache
        // step.
        gpxDACTpgrgiust.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACTpgrgiust.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACTpgrgiust.setCountUpd( dto.getCountUpd() );
        gpxDACTpgrgiust.setCodTpgrp( dto.getCodTpgrp() );
        gpxDACTpgrgiust.setCodTpgrgiust( dto.getCodTpgrgiust() );
        gpxDACTpgrgiust.setDesTpgrgiust( dto.getDesTpgrgiust() );

        // Placed after setCountUpd so that any value it writes to the DAC is not overwritten by
        // the plain copy.
        CdtMapper.resolveCountUpd( dto, gpxDACTpgrgiust );

        return gpxDACTpgrgiust;
    }

    @Override
    public GpxDACTpgrgiust[] toDAC(GpxDTOTpgrgiust[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Slot i holds toDAC(dtos[i]), and a null element leaves a null slot; for example, [x,
        // null] gives [toDAC(x), null].
        GpxDACTpgrgiust[] gpxDACTpgrgiustTmp = new GpxDACTpgrgiust[dtos.length];

        int i = 0;
        for ( GpxDTOTpgrgiust gpxDTOTpgrgiust : dtos ) {
            gpxDACTpgrgiustTmp[i] = toDAC( gpxDTOTpgrgiust );
            i++;
        }

        return gpxDACTpgrgiustTmp;
    }

    @Override
    public List<GpxDACTpgrgiust> toDAC(List<GpxDTOTpgrgiust> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No cache step runs before this loop in the DTO-to-DAC direction.
        List<GpxDACTpgrgiust> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOTpgrgiust gpxDTOTpgrgiust : dtos ) {
            list.add( toDAC( gpxDTOTpgrgiust ) );
        }

        return list;
    }

    @Override
    public List<GpxDACTpgrgiust> toDACList(GpxDTOTpgrgiust[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACTpgrgiust> list = new ArrayList<>( dtos.length );
        for ( GpxDTOTpgrgiust gpxDTOTpgrgiust : dtos ) {
            list.add( toDAC( gpxDTOTpgrgiust ) );
        }

        return list;
    }

    @Override
    public GpxDACTpgrgiust[] toDACArray(List<GpxDTOTpgrgiust> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACTpgrgiust[] gpxDACTpgrgiustTmp = new GpxDACTpgrgiust[dtos.size()];

        int i = 0;
        for ( GpxDTOTpgrgiust gpxDTOTpgrgiust : dtos ) {
            gpxDACTpgrgiustTmp[i] = toDAC( gpxDTOTpgrgiust );
            i++;
        }

        return gpxDACTpgrgiustTmp;
    }

    @Override
    public GpxDACTpgrgiust copyFieldsFromDtoToDac(GpxDTOTpgrgiust dto, GpxDACTpgrgiust dac) throws WebException {
        // A null dto returns null and leaves dac unchanged. A non-null dto needs a non-null dac,
        // because its setters are called directly.
        if ( dto == null ) {
            return null;
        }

        // Same order as toDAC: resolveFakeProxy first, then the field copies, then
        // resolveCountUpd.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodTpgrp( dto.getCodTpgrp() );
        dac.setCodTpgrgiust( dto.getCodTpgrgiust() );
        dac.setDesTpgrgiust( dto.getDesTpgrgiust() );

        CdtMapper.resolveCountUpd( dto, dac );

        // The caller's dac instance is returned, changed in place.
        return dac;
    }
}

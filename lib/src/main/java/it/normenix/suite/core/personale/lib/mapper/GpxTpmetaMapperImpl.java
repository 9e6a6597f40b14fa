/*
 * Converts GpxDACTpmeta objects to GpxDTOTpmeta and back, singly or as arrays and lists, with
 * every batch method delegating each element to the single-object toDTO or toDAC. Towards the DTO,
 * cdtMapper.resolveProxy can supply the entire result; otherwise the fields are copied and
 * CdtMapper.resolveToString runs last. Towards the DAC, the target is obtained from
 * cdtMapper.lookup and passed through resolveFakeProxy before any field copy, and
 * CdtMapper.resolveCountUpd runs last. Only the DTO-bound batches call loadUserLogCache, once per
 * batch and ahead of the element loop.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOTpmeta;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACTpmeta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACTpmeta and GpxDTOTpmeta; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class GpxTpmetaMapperImpl extends GpxTpmetaMapper {

    /**
     * Every non-static CdtMapper call goes through this instance; the static resolveToString and
     * resolveCountUpd do not use it.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public GpxDTOTpmeta toDTO(GpxDACTpmeta dac) throws WebException {
        // Null in gives null out, which is also how null batch elements become null entries.
        if ( dac == null ) {
            return null;
        }

        GpxDTOTpmeta gpxDTOTpmeta = new GpxDTOTpmeta();

        // A non-null result is returned directly, the DTO constructed just above is discarded, and
        // no field is copied.
        GpxDTOTpmeta target = cdtMapper.resolveProxy( gpxDTOTpmeta, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOTpmeta.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOTpmeta.setCRUD( dac.getCRUD() );
        gpxDTOTpmeta.setPkid( dac.getPkid() );
        gpxDTOTpmeta.setDataIns( dac.getDataIns() );
        // The ins and upd user values both pass through toCdtDTOUserLog rather than being copied.
        gpxDTOTpmeta.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOTpmeta.setDataUpd( dac.getDataUpd() );
        gpxDTOTpmeta.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOTpmeta.setCountUpd( dac.getCountUpd() );
        // The eight type-specific fields from here on are copied unchanged, one setter each.
        gpxDTOTpmeta.setCodTpmeta( dac.getCodTpmeta() );
        gpxDTOTpmeta.setDesTpmeta( dac.getDesTpmeta() );
        gpxDTOTpmeta.setFlgFreeval( dac.getFlgFreeval() );
        gpxDTOTpmeta.setFlgValpredmod( dac.getFlgValpredmod() );
        gpxDTOTpmeta.setFlgIspadre( dac.getFlgIspadre() );
        gpxDTOTpmeta.setCodTrattvt( dac.getCodTrattvt() );
        gpxDTOTpmeta.setDesTpmeta2( dac.getDesTpmeta2() );
        gpxDTOTpmeta.setDesTpmeta3( dac.getDesTpmeta3() );

        // Must follow every setter so that it receives the fully filled DTO.
        CdtMapper.resolveToString( gpxDTOTpmeta, dac );

        return gpxDTOTpmeta;
    }

    @Override
    public GpxDTOTpmeta[] toDTO(GpxDACTpmeta[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same length as the source, filled by index in source order; for [a, null] the result is
        // [toDTO(a), null].
        GpxDTOTpmeta[] gpxDTOTpmetaTmp = new GpxDTOTpmeta[dacs.length];
        // Called once with the empty target and the complete source, before any element
        // conversion.
        cdtMapper.loadUserLogCache( gpxDTOTpmetaTmp, dacs );

        int i = 0;
        for ( GpxDACTpmeta gpxDACTpmeta : dacs ) {
            gpxDTOTpmetaTmp[i] = toDTO( gpxDACTpmeta );
            i++;
        }

        return gpxDTOTpmetaTmp;
    }

    @Override
    public List<GpxDTOTpmeta> toDTO(List<GpxDACTpmeta> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Capacity is preset to the source size, and order follows the source iteration.
        List<GpxDTOTpmeta> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACTpmeta gpxDACTpmeta : dacs ) {
            list.add( toDTO( gpxDACTpmeta ) );
        }

        return list;
    }

    @Override
    public List<GpxDTOTpmeta> toDTOList(GpxDACTpmeta[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Same as the list overload, reading from an array source.
        List<GpxDTOTpmeta> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACTpmeta gpxDACTpmeta : dacs ) {
            list.add( toDTO( gpxDACTpmeta ) );
        }

        return list;
    }

    @Override
    public GpxDTOTpmeta[] toDTOArray(List<GpxDACTpmeta> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The array length comes from dacs.size() and a running index fills it in iteration order.
        GpxDTOTpmeta[] gpxDTOTpmetaTmp = new GpxDTOTpmeta[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOTpmetaTmp, dacs );

        int i = 0;
        for ( GpxDACTpmeta gpxDACTpmeta : dacs ) {
            gpxDTOTpmetaTmp[i] = toDTO( gpxDACTpmeta );
            i++;
        }

        return gpxDTOTpmetaTmp;
    }

    @Override
    public GpxDACTpmeta toDAC(GpxDTOTpmeta dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC is obtained from cdtMapper.lookup rather than constructed here; all of the
        // listed fields are then overwritten from the DTO.
        GpxDACTpmeta gpxDACTpmeta = cdtMapper.lookup( dto, GpxDACTpmeta.class );

        // Runs before the field copies, so each copy below is applied after whatever it has done
        // to the DAC.
        cdtMapper.resolveFakeProxy( dto, gpxDACTpmeta );

        gpxDACTpmeta.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACTpmeta.setPkid( dto.getPkid() );
        gpxDACTpmeta.setCRUD( dto.getCRUD() );
        gpxDACTpmeta.setDataIns( dto.getDataIns() );
        gpxDACTpmeta.setDataUpd( dto.getDataUpd() );
        // User values are resolved to Long for the DAC; no user-log cache step exists in this
        // direction.
        gpxDACTpmeta.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACTpmeta.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACTpmeta.setCountUpd( dto.getCountUpd() );
        gpxDACTpmeta.setCodTpmeta( dto.getCodTpmeta() );
        gpxDACTpmeta.setDesTpmeta( dto.getDesTpmeta() );
        gpxDACTpmeta.setFlgFreeval( dto.getFlgFreeval() );
        gpxDACTpmeta.setFlgValpredmod( dto.getFlgValpredmod() );
        gpxDACTpmeta.setFlgIspadre( dto.getFlgIspadre() );
        gpxDACTpmeta.setCodTrattvt( dto.getCodTrattvt() );
        gpxDACTpmeta.setDesTpmeta2( dto.getDesTpmeta2() );
        gpxDACTpmeta.setDesTpmeta3( dto.getDesTpmeta3() );

        // Follows setCountUpd so that any value it writes to the DAC survives instead of being
        // replaced by the plain copy.
        CdtMapper.resolveCountUpd( dto, gpxDACTpmeta );

        return gpxDACTpmeta;
    }

    @Override
    public GpxDACTpmeta[] toDAC(GpxDTOTpmeta[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // One slot per DTO in the same order, with null elements left as null slots.
        GpxDACTpmeta[] gpxDACTpmetaTmp = new GpxDACTpmeta[dtos.length];

        int i = 0;
        for ( GpxDTOTpmeta gpxDTOTpmeta : dtos ) {
            gpxDACTpmetaTmp[i] = toDAC( gpxDTOTpmeta );
            i++;
        }

        return gpxDACTpmetaTmp;
    }

    @Override
    public List<GpxDACTpmeta> toDAC(List<GpxDTOTpmeta> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // No cache step before this loop, because toDAC does no user-log conversion.
        List<GpxDACTpmeta> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOTpmeta gpxDTOTpmeta : dtos ) {
            list.add( toDAC( gpxDTOTpmeta ) );
        }

        return list;
    }

    @Override
    public List<GpxDACTpmeta> toDACList(GpxDTOTpmeta[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACTpmeta> list = new ArrayList<>( dtos.length );
        for ( GpxDTOTpmeta gpxDTOTpmeta : dtos ) {
            list.add( toDAC( gpxDTOTpmeta ) );
        }

        return list;
    }

    @Override
    public GpxDACTpmeta[] toDACArray(List<GpxDTOTpmeta> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACTpmeta[] gpxDACTpmetaTmp = new GpxDACTpmeta[dtos.size()];

        int i = 0;
        for ( GpxDTOTpmeta gpxDTOTpmeta : dtos ) {
            gpxDACTpmetaTmp[i] = toDAC( gpxDTOTpmeta );
            i++;
        }

        return gpxDACTpmetaTmp;
    }

    @Override
    public GpxDACTpmeta copyFieldsFromDtoToDac(GpxDTOTpmeta dto, GpxDACTpmeta dac) throws WebException {
        // A null dto returns null and leaves dac as it was; a non-null dto needs a non-null dac,
        // because its setters are called directly.
        if ( dto == null ) {
            return null;
        }

        // Follows the same order as toDAC: resolveFakeProxy, then the field copies, then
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
        dac.setCodTpmeta( dto.getCodTpmeta() );
        dac.setDesTpmeta( dto.getDesTpmeta() );
        dac.setFlgFreeval( dto.getFlgFreeval() );
        dac.setFlgValpredmod( dto.getFlgValpredmod() );
        dac.setFlgIspadre( dto.getFlgIspadre() );
        dac.setCodTrattvt( dto.getCodTrattvt() );
        dac.setDesTpmeta2( dto.getDesTpmeta2() );
        dac.setDesTpmeta3( dto.getDesTpmeta3() );

        CdtMapper.resolveCountUpd( dto, dac );

        // The caller's dac is returned, changed in place.
        return dac;
    }
}

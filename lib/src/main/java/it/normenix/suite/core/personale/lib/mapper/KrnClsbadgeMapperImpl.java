/*
 * Converts badge-class records between the DAC and DTO forms, singly and as arrays or lists in
 * both directions. Besides the codes and the audit fields, each record carries a nested
 * lstOrolobadge collection, which is handed to a KrnOrolobadgeMapper in each direction. The
 * single-object toDTO and toDAC contain all the copying, and the collection overloads call them in
 * source order. Only the DTO-side overloads call cdtMapper.loadUserLogCache first. The DAC side
 * ends every conversion with CdtMapper.resolveCountUpd.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOClsbadge;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.presenzeassenze.dac.KrnDACClsbadge;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACClsbadge and KrnDTOClsbadge; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnClsbadgeMapperImpl extends KrnClsbadgeMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
    /**
     * The third collaborator, obtained the same way as the other two. It converts the whole
     * lstOrolobadge collection in both directions.
     */
    private final KrnOrolobadgeMapper krnOrolobadgeMapper = Mappers.getMapper( KrnOrolobadgeMapper.class );

    @Override
    public KrnDTOClsbadge toDTO(KrnDACClsbadge dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOClsbadge krnDTOClsbadge = new KrnDTOClsbadge();

        // If resolveProxy supplies a DTO, it is returned as is and the nested list is not
        // converted.
        KrnDTOClsbadge target = cdtMapper.resolveProxy( krnDTOClsbadge, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOClsbadge.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOClsbadge.setCRUD( dac.getCRUD() );
        krnDTOClsbadge.setPkid( dac.getPkid() );
        krnDTOClsbadge.setDataIns( dac.getDataIns() );
        krnDTOClsbadge.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOClsbadge.setDataUpd( dac.getDataUpd() );
        krnDTOClsbadge.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOClsbadge.setCountUpd( dac.getCountUpd() );
        krnDTOClsbadge.setCodClsbadge( dac.getCodClsbadge() );
        krnDTOClsbadge.setDesClsbadge( dac.getDesClsbadge() );
        // The nested list goes through krnOrolobadgeMapper's collection toDTO, so each orolobadge
        // element is converted by that mapper rather than here.
        krnDTOClsbadge.setLstOrolobadge( krnOrolobadgeMapper.toDTO( dac.getLstOrolobadge() ) );

        // Called after the nested list has been set, so it sees the complete DTO.
        CdtMapper.resolveToString( krnDTOClsbadge, dac );

        return krnDTOClsbadge;
    }

    /**
     * Keeps positions: element k of dacs becomes slot k of the result, and a null source element
     * becomes a null slot.
     */
    @Override
    public KrnDTOClsbadge[] toDTO(KrnDACClsbadge[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOClsbadge[] krnDTOClsbadgeTmp = new KrnDTOClsbadge[dacs.length];
        // Runs once over the whole batch before the per-element conversions. The nested orolobadge
        // conversions then happen inside each toDTO call.
        cdtMapper.loadUserLogCache( krnDTOClsbadgeTmp, dacs );

        int i = 0;
        for ( KrnDACClsbadge krnDACClsbadge : dacs ) {
            krnDTOClsbadgeTmp[i] = toDTO( krnDACClsbadge );
            i++;
        }

        return krnDTOClsbadgeTmp;
    }

    @Override
    public List<KrnDTOClsbadge> toDTO(List<KrnDACClsbadge> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOClsbadge> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACClsbadge krnDACClsbadge : dacs ) {
            list.add( toDTO( krnDACClsbadge ) );
        }

        return list;
    }

    /**
     * Array in, list out. A zero-length array still calls loadUserLogCache and returns an empty
     * list.
     */
    @Override
    public List<KrnDTOClsbadge> toDTOList(KrnDACClsbadge[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOClsbadge> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACClsbadge krnDACClsbadge : dacs ) {
            list.add( toDTO( krnDACClsbadge ) );
        }

        return list;
    }

    @Override
    public KrnDTOClsbadge[] toDTOArray(List<KrnDACClsbadge> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOClsbadge[] krnDTOClsbadgeTmp = new KrnDTOClsbadge[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOClsbadgeTmp, dacs );

        int i = 0;
        for ( KrnDACClsbadge krnDACClsbadge : dacs ) {
            krnDTOClsbadgeTmp[i] = toDTO( krnDACClsbadge );
            i++;
        }

        return krnDTOClsbadgeTmp;
    }

    /**
     * The DAC comes from cdtMapper.lookup, resolveFakeProxy runs on it, and then every field
     * including the nested list is overwritten from the DTO.
     */
    @Override
    public KrnDACClsbadge toDAC(KrnDTOClsbadge dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACClsbadge krnDACClsbadge = cdtMapper.lookup( dto, KrnDACClsbadge.class );

        cdtMapper.resolveFakeProxy( dto, krnDACClsbadge );

        krnDACClsbadge.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACClsbadge.setPkid( dto.getPkid() );
        krnDACClsbadge.setCRUD( dto.getCRUD() );
        krnDACClsbadge.setDataIns( dto.getDataIns() );
        krnDACClsbadge.setDataUpd( dto.getDataUpd() );
        krnDACClsbadge.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACClsbadge.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACClsbadge.setCountUpd( dto.getCountUpd() );
        krnDACClsbadge.setCodClsbadge( dto.getCodClsbadge() );
        krnDACClsbadge.setDesClsbadge( dto.getDesClsbadge() );
        // The nested collection goes back through krnOrolobadgeMapper.toDAC, which replaces the
        // DAC's list with whatever that mapper returns.
        krnDACClsbadge.setLstOrolobadge( krnOrolobadgeMapper.toDAC( dto.getLstOrolobadge() ) );

        // Runs after the nested list and countUpd are set, so any countUpd it writes takes
        // precedence over the copy above.
        CdtMapper.resolveCountUpd( dto, krnDACClsbadge );

        return krnDACClsbadge;
    }

    /**
     * Each DTO goes through toDAC in order, and null entries stay null.
     */
    @Override
    public KrnDACClsbadge[] toDAC(KrnDTOClsbadge[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACClsbadge[] krnDACClsbadgeTmp = new KrnDACClsbadge[dtos.length];

        int i = 0;
        for ( KrnDTOClsbadge krnDTOClsbadge : dtos ) {
            krnDACClsbadgeTmp[i] = toDAC( krnDTOClsbadge );
            i++;
        }

        return krnDACClsbadgeTmp;
    }

    /**
     * Presized ArrayList; no loadUserLogCache call, unlike the DTO-side list overload.
     */
    @Override
    public List<KrnDACClsbadge> toDAC(List<KrnDTOClsbadge> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACClsbadge> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOClsbadge krnDTOClsbadge : dtos ) {
            list.add( toDAC( krnDTOClsbadge ) );
        }

        return list;
    }

    @Override
    public List<KrnDACClsbadge> toDACList(KrnDTOClsbadge[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACClsbadge> list = new ArrayList<>( dtos.length );
        for ( KrnDTOClsbadge krnDTOClsbadge : dtos ) {
            list.add( toDAC( krnDTOClsbadge ) );
        }

        return list;
    }

    @Override
    public KrnDACClsbadge[] toDACArray(List<KrnDTOClsbadge> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACClsbadge[] krnDACClsbadgeTmp = new KrnDACClsbadge[dtos.size()];

        int i = 0;
        for ( KrnDTOClsbadge krnDTOClsbadge : dtos ) {
            krnDACClsbadgeTmp[i] = toDAC( krnDTOClsbadge );
            i++;
        }

        return krnDACClsbadgeTmp;
    }

    /**
     * Updates the given dac in place, including replacing its lstOrolobadge, and returns it. A
     * null dto returns null and leaves dac untouched.
     */
    @Override
    public KrnDACClsbadge copyFieldsFromDtoToDac(KrnDTOClsbadge dto, KrnDACClsbadge dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCodClsbadge( dto.getCodClsbadge() );
        dac.setDesClsbadge( dto.getDesClsbadge() );
        dac.setLstOrolobadge( krnOrolobadgeMapper.toDAC( dto.getLstOrolobadge() ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}

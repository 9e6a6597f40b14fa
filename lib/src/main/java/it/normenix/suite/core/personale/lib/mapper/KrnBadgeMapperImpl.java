/*
 * Converts badge records between the DAC and DTO forms, singly and as arrays or lists in both
 * directions. The single-object toDTO and toDAC do all the copying, and every collection overload
 * delegates to them element by element in source order. On the DTO side, a proxy resolved by
 * CdtMapper can short-circuit the copy. On the DAC side, the target object comes from
 * cdtMapper.lookup and ends with the countUpd adjustment. The only reference field is clsbadge;
 * the three codes are copied as they are.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOBadge;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.presenzeassenze.dac.KrnDACBadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACClsbadge;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACBadge and KrnDTOBadge; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnBadgeMapperImpl extends KrnBadgeMapper {

    /**
     * These fields are created once per mapper instance and shared by every call on it, including
     * the nested calls the collection overloads make through toDTO and toDAC.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public KrnDTOBadge toDTO(KrnDACBadge dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOBadge krnDTOBadge = new KrnDTOBadge();

        // A non-null result from resolveProxy is returned unchanged, so the new krnDTOBadge is
        // discarded without any field being set.
        KrnDTOBadge target = cdtMapper.resolveProxy( krnDTOBadge, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOBadge.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOBadge.setCRUD( dac.getCRUD() );
        krnDTOBadge.setPkid( dac.getPkid() );
        krnDTOBadge.setDataIns( dac.getDataIns() );
        krnDTOBadge.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOBadge.setDataUpd( dac.getDataUpd() );
        krnDTOBadge.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOBadge.setCountUpd( dac.getCountUpd() );
        // The logical, physical and physical-access codes pass through without conversion. Only
        // clsbadge below is reduced through the static toCdtDTOPkLite.
        krnDTOBadge.setCodLogico( dac.getCodLogico() );
        krnDTOBadge.setCodFisico( dac.getCodFisico() );
        krnDTOBadge.setCodFisicoacc( dac.getCodFisicoacc() );
        krnDTOBadge.setClsbadge( CdtMapper.toCdtDTOPkLite( dac.getClsbadge() ) );

        // Called only on the path where resolveProxy returned null, after all fields are copied.
        CdtMapper.resolveToString( krnDTOBadge, dac );

        return krnDTOBadge;
    }

    /**
     * Output length always equals dacs.length. For example, 2 sources where the second is null
     * give a 2-slot array whose second slot is null.
     */
    @Override
    public KrnDTOBadge[] toDTO(KrnDACBadge[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOBadge[] krnDTOBadgeTmp = new KrnDTOBadge[dacs.length];
        // Receives the empty result array and the source array before the loop fills any slot, so
        // it runs once for the whole batch rather than once per element.
        cdtMapper.loadUserLogCache( krnDTOBadgeTmp, dacs );

        int i = 0;
        for ( KrnDACBadge krnDACBadge : dacs ) {
            krnDTOBadgeTmp[i] = toDTO( krnDACBadge );
            i++;
        }

        return krnDTOBadgeTmp;
    }

    /**
     * Same flow as the array overload, but the result is an ArrayList presized to dacs.size().
     */
    @Override
    public List<KrnDTOBadge> toDTO(List<KrnDACBadge> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOBadge> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACBadge krnDACBadge : dacs ) {
            list.add( toDTO( krnDACBadge ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOBadge> toDTOList(KrnDACBadge[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOBadge> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACBadge krnDACBadge : dacs ) {
            list.add( toDTO( krnDACBadge ) );
        }

        return list;
    }

    /**
     * List in, array out. The counter i is the write index because iteration over the list is by
     * iterator.
     */
    @Override
    public KrnDTOBadge[] toDTOArray(List<KrnDACBadge> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOBadge[] krnDTOBadgeTmp = new KrnDTOBadge[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOBadgeTmp, dacs );

        int i = 0;
        for ( KrnDACBadge krnDACBadge : dacs ) {
            krnDTOBadgeTmp[i] = toDTO( krnDACBadge );
            i++;
        }

        return krnDTOBadgeTmp;
    }

    @Override
    public KrnDACBadge toDAC(KrnDTOBadge dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The DAC instance comes from lookup and is then filled. resolveFakeProxy runs before any
        // setter, so every field copied below is written after it.
        KrnDACBadge krnDACBadge = cdtMapper.lookup( dto, KrnDACBadge.class );

        cdtMapper.resolveFakeProxy( dto, krnDACBadge );

        krnDACBadge.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACBadge.setPkid( dto.getPkid() );
        krnDACBadge.setCRUD( dto.getCRUD() );
        krnDACBadge.setDataIns( dto.getDataIns() );
        krnDACBadge.setDataUpd( dto.getDataUpd() );
        krnDACBadge.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACBadge.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACBadge.setCountUpd( dto.getCountUpd() );
        krnDACBadge.setCodLogico( dto.getCodLogico() );
        krnDACBadge.setCodFisico( dto.getCodFisico() );
        krnDACBadge.setCodFisicoacc( dto.getCodFisicoacc() );
        // The clsbadge reference resolves back to a KrnDACClsbadge, which is the reverse of
        // toCdtDTOPkLite in toDTO.
        krnDACBadge.setClsbadge( cdtMapper.resolve( dto.getClsbadge(), KrnDACClsbadge.class ) );

        // Must stay after setCountUpd: whatever it sets for countUpd is final.
        CdtMapper.resolveCountUpd( dto, krnDACBadge );

        return krnDACBadge;
    }

    /**
     * Converts each element with toDAC; null elements stay null. No user-log cache is loaded on
     * this side.
     */
    @Override
    public KrnDACBadge[] toDAC(KrnDTOBadge[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACBadge[] krnDACBadgeTmp = new KrnDACBadge[dtos.length];

        int i = 0;
        for ( KrnDTOBadge krnDTOBadge : dtos ) {
            krnDACBadgeTmp[i] = toDAC( krnDTOBadge );
            i++;
        }

        return krnDACBadgeTmp;
    }

    @Override
    public List<KrnDACBadge> toDAC(List<KrnDTOBadge> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACBadge> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOBadge krnDTOBadge : dtos ) {
            list.add( toDAC( krnDTOBadge ) );
        }

        return list;
    }

    @Override
    public List<KrnDACBadge> toDACList(KrnDTOBadge[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACBadge> list = new ArrayList<>( dtos.length );
        for ( KrnDTOBadge krnDTOBadge : dtos ) {
            list.add( toDAC( krnDTOBadge ) );
        }

        return list;
    }

    @Override
    public KrnDACBadge[] toDACArray(List<KrnDTOBadge> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACBadge[] krnDACBadgeTmp = new KrnDACBadge[dtos.size()];

        int i = 0;
        for ( KrnDTOBadge krnDTOBadge : dtos ) {
            krnDACBadgeTmp[i] = toDAC( krnDTOBadge );
            i++;
        }

        return krnDACBadgeTmp;
    }

    /**
     * Fills the supplied dac in place and returns it, skipping lookup. A null dto returns null
     * without touching dac. The steps match toDAC one for one.
     */
    @Override
    public KrnDACBadge copyFieldsFromDtoToDac(KrnDTOBadge dto, KrnDACBadge dac) throws WebException {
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
        dac.setCodLogico( dto.getCodLogico() );
        dac.setCodFisico( dto.getCodFisico() );
        dac.setCodFisicoacc( dto.getCodFisicoacc() );
        dac.setClsbadge( cdtMapper.resolve( dto.getClsbadge(), KrnDACClsbadge.class ) );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}

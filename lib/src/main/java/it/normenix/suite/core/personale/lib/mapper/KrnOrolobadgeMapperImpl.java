/*
 * Converts KrnDACOrolobadge and KrnDTOOrolobadge in both directions, one object at a time, and
 * wraps each single conversion in array and list overloads. DAC-to-DTO builds a fresh DTO but
 * returns the result of cdtMapper.resolveProxy instead whenever that is non-null. Otherwise it
 * copies scalars, turns user ids into user-log DTOs and references into lite PK DTOs, and ends
 * with resolveToString. DTO-to-DAC fills either the object cdtMapper.lookup returns or the
 * caller's dac. It runs resolveFakeProxy before the copies and resolveCountUpd after them. Only
 * the DTO-direction batch methods call loadUserLogCache, once per batch before their loop.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOOrolobadge;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.presenzeassenze.dac.KrnDACClsbadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACOrolobadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACOrologio;
import it.saga.pubblici.presenzeassenze.dac.KrnDACTpmisura;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACOrolobadge and KrnDTOOrolobadge; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnOrolobadgeMapperImpl extends KrnOrolobadgeMapper {

    /**
     * Both helpers come from MapStruct's Mappers factory, are held per instance, are never
     * reassigned and are read by every conversion method below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Each array and list overload calls this once per element, so its null-in, null-out rule
     * becomes a null entry at the same position in their results.
     */
    @Override
    public KrnDTOOrolobadge toDTO(KrnDACOrolobadge dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOOrolobadge krnDTOOrolobadge = new KrnDTOOrolobadge();

        // The DTO is created first because resolveProxy takes it as an argument. A non-null result
        // replaces it and is returned as is, so no field copy or resolveToString runs for that
        // source.
        KrnDTOOrolobadge target = cdtMapper.resolveProxy( krnDTOOrolobadge, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOOrolobadge.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOOrolobadge.setCRUD( dac.getCRUD() );
        krnDTOOrolobadge.setPkid( dac.getPkid() );
        krnDTOOrolobadge.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs through the instance mapper, while orologio, clsbadge and
        // tpmisura below go through the static toCdtDTOPkLite.
        krnDTOOrolobadge.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOOrolobadge.setDataUpd( dac.getDataUpd() );
        krnDTOOrolobadge.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOOrolobadge.setCountUpd( dac.getCountUpd() );
        krnDTOOrolobadge.setOrologio( CdtMapper.toCdtDTOPkLite( dac.getOrologio() ) );
        krnDTOOrolobadge.setClsbadge( CdtMapper.toCdtDTOPkLite( dac.getClsbadge() ) );
        krnDTOOrolobadge.setTpmisura( CdtMapper.toCdtDTOPkLite( dac.getTpmisura() ) );
        krnDTOOrolobadge.setDtaInizio( dac.getDtaInizio() );
        krnDTOOrolobadge.setDtaFine( dac.getDtaFine() );

        // Runs only after every field of the DTO has been set from the DAC.
        CdtMapper.resolveToString( krnDTOOrolobadge, dac );

        return krnDTOOrolobadge;
    }

    /**
     * The output has the same length as the input. For example, {a, null, c} gives {toDTO(a),
     * null, toDTO(c)}, and an empty array gives an empty array.
     */
    @Override
    public KrnDTOOrolobadge[] toDTO(KrnDACOrolobadge[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOOrolobadge[] krnDTOOrolobadgeTmp = new KrnDTOOrolobadge[dacs.length];
        // Called once with the still-unfilled result array and every source, before any element
        // reaches toDTO and its toCdtDTOUserLog calls.
        cdtMapper.loadUserLogCache( krnDTOOrolobadgeTmp, dacs );

        // A separate counter keeps result index i equal to source index i inside the enhanced for
        // loop.
        int i = 0;
        for ( KrnDACOrolobadge krnDACOrolobadge : dacs ) {
            krnDTOOrolobadgeTmp[i] = toDTO( krnDACOrolobadge );
            i++;
        }

        return krnDTOOrolobadgeTmp;
    }

    /**
     * List form of the array method above: same order, same null entries, with the ArrayList
     * presized to dacs.size().
     */
    @Override
    public List<KrnDTOOrolobadge> toDTO(List<KrnDACOrolobadge> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOOrolobadge> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACOrolobadge krnDACOrolobadge : dacs ) {
            list.add( toDTO( krnDACOrolobadge ) );
        }

        return list;
    }

    /**
     * Array in, list out, otherwise step for step like the overloads above, including the single
     * loadUserLogCache call before the loop.
     */
    @Override
    public List<KrnDTOOrolobadge> toDTOList(KrnDACOrolobadge[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOOrolobadge> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACOrolobadge krnDACOrolobadge : dacs ) {
            list.add( toDTO( krnDACOrolobadge ) );
        }

        return list;
    }

    @Override
    public KrnDTOOrolobadge[] toDTOArray(List<KrnDACOrolobadge> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Slots start null and are filled in list order. loadUserLogCache sees the array before
        // any slot is filled.
        KrnDTOOrolobadge[] krnDTOOrolobadgeTmp = new KrnDTOOrolobadge[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOOrolobadgeTmp, dacs );

        int i = 0;
        for ( KrnDACOrolobadge krnDACOrolobadge : dacs ) {
            krnDTOOrolobadgeTmp[i] = toDTO( krnDACOrolobadge );
            i++;
        }

        return krnDTOOrolobadgeTmp;
    }

    /**
     * This direction has no proxy short-circuit; the target is the object lookup returns, and it
     * receives each field listed below.
     */
    @Override
    public KrnDACOrolobadge toDAC(KrnDTOOrolobadge dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The looked-up object is written to directly, so each setter below replaces whatever that
        // field already held.
        KrnDACOrolobadge krnDACOrolobadge = cdtMapper.lookup( dto, KrnDACOrolobadge.class );

        // Placed before the copies, so any field it sets that is also copied below ends up with
        // the DTO's value.
        cdtMapper.resolveFakeProxy( dto, krnDACOrolobadge );

        krnDACOrolobadge.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACOrolobadge.setPkid( dto.getPkid() );
        krnDACOrolobadge.setCRUD( dto.getCRUD() );
        krnDACOrolobadge.setDataIns( dto.getDataIns() );
        krnDACOrolobadge.setDataUpd( dto.getDataUpd() );
        // User-log DTOs are resolved back to Long ids, and the three references below are resolved
        // to their DAC classes the same way.
        krnDACOrolobadge.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACOrolobadge.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACOrolobadge.setCountUpd( dto.getCountUpd() );
        krnDACOrolobadge.setOrologio( cdtMapper.resolve( dto.getOrologio(), KrnDACOrologio.class ) );
        krnDACOrolobadge.setClsbadge( cdtMapper.resolve( dto.getClsbadge(), KrnDACClsbadge.class ) );
        krnDACOrolobadge.setTpmisura( cdtMapper.resolve( dto.getTpmisura(), KrnDACTpmisura.class ) );
        krnDACOrolobadge.setDtaInizio( dto.getDtaInizio() );
        krnDACOrolobadge.setDtaFine( dto.getDtaFine() );

        // Called after countUpd has been copied, so it sees the target fully populated.
        CdtMapper.resolveCountUpd( dto, krnDACOrolobadge );

        return krnDACOrolobadge;
    }

    /**
     * Array counterpart of toDAC: a null element gives a null entry at the same index, and no
     * loadUserLogCache call is made in this direction.
     */
    @Override
    public KrnDACOrolobadge[] toDAC(KrnDTOOrolobadge[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACOrolobadge[] krnDACOrolobadgeTmp = new KrnDACOrolobadge[dtos.length];

        int i = 0;
        for ( KrnDTOOrolobadge krnDTOOrolobadge : dtos ) {
            krnDACOrolobadgeTmp[i] = toDAC( krnDTOOrolobadge );
            i++;
        }

        return krnDACOrolobadgeTmp;
    }

    /**
     * Keeps source order in an ArrayList presized to dtos.size().
     */
    @Override
    public List<KrnDACOrolobadge> toDAC(List<KrnDTOOrolobadge> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACOrolobadge> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOOrolobadge krnDTOOrolobadge : dtos ) {
            list.add( toDAC( krnDTOOrolobadge ) );
        }

        return list;
    }

    @Override
    public List<KrnDACOrolobadge> toDACList(KrnDTOOrolobadge[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACOrolobadge> list = new ArrayList<>( dtos.length );
        for ( KrnDTOOrolobadge krnDTOOrolobadge : dtos ) {
            list.add( toDAC( krnDTOOrolobadge ) );
        }

        return list;
    }

    /**
     * List in, array out. The array is sized from dtos.size(), and i tracks the loop so that
     * output order matches input.
     */
    @Override
    public KrnDACOrolobadge[] toDACArray(List<KrnDTOOrolobadge> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACOrolobadge[] krnDACOrolobadgeTmp = new KrnDACOrolobadge[dtos.size()];

        int i = 0;
        for ( KrnDTOOrolobadge krnDTOOrolobadge : dtos ) {
            krnDACOrolobadgeTmp[i] = toDAC( krnDTOOrolobadge );
            i++;
        }

        return krnDACOrolobadgeTmp;
    }

    /**
     * Performs the same copy as toDAC, but onto a dac the caller supplies instead of one from
     * lookup. A null dto returns null and leaves dac untouched.
     */
    @Override
    public KrnDACOrolobadge copyFieldsFromDtoToDac(KrnDTOOrolobadge dto, KrnDACOrolobadge dac) throws WebException {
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
        dac.setOrologio( cdtMapper.resolve( dto.getOrologio(), KrnDACOrologio.class ) );
        dac.setClsbadge( cdtMapper.resolve( dto.getClsbadge(), KrnDACClsbadge.class ) );
        dac.setTpmisura( cdtMapper.resolve( dto.getTpmisura(), KrnDACTpmisura.class ) );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );

        CdtMapper.resolveCountUpd( dto, dac );

        // The caller's own instance is returned, so the result and the dac argument are the same
        // object.
        return dac;
    }
}

/*
 * Converts assbadge records between the DAC form and the DTO form, for single objects and for
 * arrays and lists in both directions. All field copying happens in the single-object toDTO and
 * toDAC methods. Every array and list overload allocates a result of the same size and fills it by
 * calling those methods in source order. The instance CdtMapper handles proxies, user logs and
 * references, and MsgMessagesMapper converts the message containers. The DTO-side collection
 * overloads call cdtMapper.loadUserLogCache once before converting anything; the DAC-side
 * overloads never call it.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOAssbadge;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.presenzeassenze.dac.KrnDACAssbadge;
import it.saga.pubblici.presenzeassenze.dac.KrnDACBadge;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACAssbadge and KrnDTOAssbadge; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnAssbadgeMapperImpl extends KrnAssbadgeMapper {

    /**
     * Each mapper instance gets its own CdtMapper from MapStruct's Mappers factory. The
     * loadUserLogCache calls in the collection overloads and the per-object toCdtDTOUserLog calls
     * both go through this one field.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns null for a null source. Otherwise it builds a new DTO and fills it only when
     * resolveProxy below returns null.
     */
    @Override
    public KrnDTOAssbadge toDTO(KrnDACAssbadge dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOAssbadge krnDTOAssbadge = new KrnDTOAssbadge();

        // If resolveProxy returns a DTO, that object replaces the one just built and is returned
        // at once, so no field is copied and resolveToString does not run for it.
        KrnDTOAssbadge target = cdtMapper.resolveProxy( krnDTOAssbadge, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOAssbadge.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOAssbadge.setCRUD( dac.getCRUD() );
        krnDTOAssbadge.setPkid( dac.getPkid() );
        krnDTOAssbadge.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs through the instance mapper, while persona, badge and
        // anagUnica go through the static toCdtDTOPkLite. toDAC reverses both kinds with
        // cdtMapper.resolve.
        krnDTOAssbadge.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOAssbadge.setDataUpd( dac.getDataUpd() );
        krnDTOAssbadge.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOAssbadge.setCountUpd( dac.getCountUpd() );
        krnDTOAssbadge.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        krnDTOAssbadge.setBadge( CdtMapper.toCdtDTOPkLite( dac.getBadge() ) );
        krnDTOAssbadge.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        krnDTOAssbadge.setDtaInizio( dac.getDtaInizio() );
        krnDTOAssbadge.setDtaFine( dac.getDtaFine() );

        // Runs last, after every field is set, so it receives the fully populated DTO together
        // with its source.
        CdtMapper.resolveToString( krnDTOAssbadge, dac );

        return krnDTOAssbadge;
    }

    /**
     * The result has the same length as the input, and a null element maps to a null slot: [a,
     * null, b] gives [A, null, B]. An empty array still calls loadUserLogCache and returns an
     * empty array.
     */
    @Override
    public KrnDTOAssbadge[] toDTO(KrnDACAssbadge[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAssbadge[] krnDTOAssbadgeTmp = new KrnDTOAssbadge[dacs.length];
        // Called once with the still-empty target and the whole source, before any element is
        // converted, so it runs ahead of every toCdtDTOUserLog call made inside toDTO.
        cdtMapper.loadUserLogCache( krnDTOAssbadgeTmp, dacs );

        int i = 0;
        for ( KrnDACAssbadge krnDACAssbadge : dacs ) {
            krnDTOAssbadgeTmp[i] = toDTO( krnDACAssbadge );
            i++;
        }

        return krnDTOAssbadgeTmp;
    }

    @Override
    public List<KrnDTOAssbadge> toDTO(List<KrnDACAssbadge> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list is presized to the source size, and elements are appended in source order,
        // nulls included.
        List<KrnDTOAssbadge> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAssbadge krnDACAssbadge : dacs ) {
            list.add( toDTO( krnDACAssbadge ) );
        }

        return list;
    }

    @Override
    public List<KrnDTOAssbadge> toDTOList(KrnDACAssbadge[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOAssbadge> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACAssbadge krnDACAssbadge : dacs ) {
            list.add( toDTO( krnDACAssbadge ) );
        }

        return list;
    }

    /**
     * The index i tracks the write position because the list is walked with an iterator rather
     * than by index.
     */
    @Override
    public KrnDTOAssbadge[] toDTOArray(List<KrnDACAssbadge> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOAssbadge[] krnDTOAssbadgeTmp = new KrnDTOAssbadge[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOAssbadgeTmp, dacs );

        int i = 0;
        for ( KrnDACAssbadge krnDACAssbadge : dacs ) {
            krnDTOAssbadgeTmp[i] = toDTO( krnDACAssbadge );
            i++;
        }

        return krnDTOAssbadgeTmp;
    }

    /**
     * Starts from whatever cdtMapper.lookup returns for this DTO and class, then writes every
     * field onto that object. Unlike toDTO, there is no early return after the proxy step.
     */
    @Override
    public KrnDACAssbadge toDAC(KrnDTOAssbadge dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        KrnDACAssbadge krnDACAssbadge = cdtMapper.lookup( dto, KrnDACAssbadge.class );

        cdtMapper.resolveFakeProxy( dto, krnDACAssbadge );

        krnDACAssbadge.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACAssbadge.setPkid( dto.getPkid() );
        krnDACAssbadge.setCRUD( dto.getCRUD() );
        krnDACAssbadge.setDataIns( dto.getDataIns() );
        krnDACAssbadge.setDataUpd( dto.getDataUpd() );
        // User-log DTOs resolve back to Long ids, and each reference resolves to its own DAC
        // class: GpxDACPersona, KrnDACBadge or An1DACAnagrafeUnica.
        krnDACAssbadge.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACAssbadge.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACAssbadge.setCountUpd( dto.getCountUpd() );
        krnDACAssbadge.setPersona( cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        krnDACAssbadge.setBadge( cdtMapper.resolve( dto.getBadge(), KrnDACBadge.class ) );
        krnDACAssbadge.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        krnDACAssbadge.setDtaInizio( dto.getDtaInizio() );
        krnDACAssbadge.setDtaFine( dto.getDtaFine() );

        // Runs after setCountUpd, so any value it writes to countUpd overrides the plain copy
        // above.
        CdtMapper.resolveCountUpd( dto, krnDACAssbadge );

        return krnDACAssbadge;
    }

    /**
     * A null element stays null in the result, and no user-log preparation runs before the loop.
     */
    @Override
    public KrnDACAssbadge[] toDAC(KrnDTOAssbadge[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAssbadge[] krnDACAssbadgeTmp = new KrnDACAssbadge[dtos.length];

        int i = 0;
        for ( KrnDTOAssbadge krnDTOAssbadge : dtos ) {
            krnDACAssbadgeTmp[i] = toDAC( krnDTOAssbadge );
            i++;
        }

        return krnDACAssbadgeTmp;
    }

    @Override
    public List<KrnDACAssbadge> toDAC(List<KrnDTOAssbadge> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAssbadge> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOAssbadge krnDTOAssbadge : dtos ) {
            list.add( toDAC( krnDTOAssbadge ) );
        }

        return list;
    }

    @Override
    public List<KrnDACAssbadge> toDACList(KrnDTOAssbadge[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<KrnDACAssbadge> list = new ArrayList<>( dtos.length );
        for ( KrnDTOAssbadge krnDTOAssbadge : dtos ) {
            list.add( toDAC( krnDTOAssbadge ) );
        }

        return list;
    }

    @Override
    public KrnDACAssbadge[] toDACArray(List<KrnDTOAssbadge> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACAssbadge[] krnDACAssbadgeTmp = new KrnDACAssbadge[dtos.size()];

        int i = 0;
        for ( KrnDTOAssbadge krnDTOAssbadge : dtos ) {
            krnDACAssbadgeTmp[i] = toDAC( krnDTOAssbadge );
            i++;
        }

        return krnDACAssbadgeTmp;
    }

    /**
     * Writes the DTO's fields into the caller's dac instead of looking one up, and returns that
     * same object. A null dto returns null and leaves dac unchanged. The field list mirrors toDAC,
     * so the two methods must be changed together.
     */
    @Override
    public KrnDACAssbadge copyFieldsFromDtoToDac(KrnDTOAssbadge dto, KrnDACAssbadge dac) throws WebException {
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
        dac.setPersona( cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        dac.setBadge( cdtMapper.resolve( dto.getBadge(), KrnDACBadge.class ) );
        dac.setAnagUnica( cdtMapper.resolve( dto.getAnagUnica(), An1DACAnagrafeUnica.class ) );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}

/*
 * Translates KrnDACStddatoval to KrnDTOStddatoval and back, with array and list overloads that
 * call the single-object method once per element. Toward the DTO, a fresh object is handed to
 * cdtMapper.resolveProxy, and a non-null reply is returned in its place. Otherwise scalars such as
 * codNorma, qtaValore and desValore are copied, user ids become user-log DTOs, and six references
 * become lite PK DTOs, finishing with resolveToString. Toward the DAC, the target from
 * cdtMapper.lookup, or the caller's dac, goes through resolveFakeProxy, the copies, and then
 * resolveCountUpd. Only the DTO-direction batches call loadUserLogCache, once before looping.
 */
package it.normenix.suite.core.personale.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.KrnDTOStddatoval;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.presenzeassenze.dac.KrnDACModorario;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddati;
import it.saga.pubblici.presenzeassenze.dac.KrnDACStddatoval;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between KrnDACStddatoval and KrnDTOStddatoval; references and user logs go through CdtMapper, messages through MsgMessagesMapper. */
public class KrnStddatovalMapperImpl extends KrnStddatovalMapper {

    /**
     * Both helpers come from MapStruct's Mappers factory, live as long as this instance, and are
     * shared by every method below.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Each batch overload calls this per element, so a null source becomes a null entry at the
     * matching index.
     */
    @Override
    public KrnDTOStddatoval toDTO(KrnDACStddatoval dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        KrnDTOStddatoval krnDTOStddatoval = new KrnDTOStddatoval();

        // resolveProxy receives the just-built DTO. If it returns non-null, that object is
        // returned at once and none of the copies or resolveToString below run.
        KrnDTOStddatoval target = cdtMapper.resolveProxy( krnDTOStddatoval, dac );
        if ( target != null ) {
            return target;
        }

        krnDTOStddatoval.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        krnDTOStddatoval.setCRUD( dac.getCRUD() );
        krnDTOStddatoval.setPkid( dac.getPkid() );
        krnDTOStddatoval.setDataIns( dac.getDataIns() );
        // User ids are converted through the instance method toCdtDTOUserLog, while stddati and
        // the five references from modorario on use the static toCdtDTOPkLite.
        krnDTOStddatoval.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        krnDTOStddatoval.setDataUpd( dac.getDataUpd() );
        krnDTOStddatoval.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        krnDTOStddatoval.setCountUpd( dac.getCountUpd() );
        krnDTOStddatoval.setStddati( CdtMapper.toCdtDTOPkLite( dac.getStddati() ) );
        krnDTOStddatoval.setDtaInizio( dac.getDtaInizio() );
        krnDTOStddatoval.setDtaFine( dac.getDtaFine() );
        // codNorma, qtaValore and desValore are plain copies with no helper involved.
        krnDTOStddatoval.setCodNorma( dac.getCodNorma() );
        krnDTOStddatoval.setQtaValore( dac.getQtaValore() );
        krnDTOStddatoval.setDesValore( dac.getDesValore() );
        krnDTOStddatoval.setModorario( CdtMapper.toCdtDTOPkLite( dac.getModorario() ) );
        krnDTOStddatoval.setRaplav( CdtMapper.toCdtDTOPkLite( dac.getRaplav() ) );
        krnDTOStddatoval.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        krnDTOStddatoval.setEnteaz( CdtMapper.toCdtDTOPkLite( dac.getEnteaz() ) );
        // unitaorg is converted here like the other references; on the way back it resolves to
        // OrgDACOrganigramma.
        krnDTOStddatoval.setUnitaorg( CdtMapper.toCdtDTOPkLite( dac.getUnitaorg() ) );

        // Runs once every field of the DTO has been set.
        CdtMapper.resolveToString( krnDTOStddatoval, dac );

        return krnDTOStddatoval;
    }

    /**
     * Output length always equals input length. For {p, null, q} the result is {toDTO(p), null,
     * toDTO(q)}, and an empty array yields an empty array.
     */
    @Override
    public KrnDTOStddatoval[] toDTO(KrnDACStddatoval[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        KrnDTOStddatoval[] krnDTOStddatovalTmp = new KrnDTOStddatoval[dacs.length];
        // A single call over the unfilled result and all sources, made before any element reaches
        // toDTO.
        cdtMapper.loadUserLogCache( krnDTOStddatovalTmp, dacs );

        // The counter keeps output position i aligned with input position i.
        int i = 0;
        for ( KrnDACStddatoval krnDACStddatoval : dacs ) {
            krnDTOStddatovalTmp[i] = toDTO( krnDACStddatoval );
            i++;
        }

        return krnDTOStddatovalTmp;
    }

    /**
     * List form of the array method: the ArrayList is presized to dacs.size(), and order and null
     * entries are kept.
     */
    @Override
    public List<KrnDTOStddatoval> toDTO(List<KrnDACStddatoval> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOStddatoval> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACStddatoval krnDACStddatoval : dacs ) {
            list.add( toDTO( krnDACStddatoval ) );
        }

        return list;
    }

    /**
     * Array in, list out, with loadUserLogCache called once before the loop, like the other
     * DTO-direction overloads.
     */
    @Override
    public List<KrnDTOStddatoval> toDTOList(KrnDACStddatoval[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<KrnDTOStddatoval> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( KrnDACStddatoval krnDACStddatoval : dacs ) {
            list.add( toDTO( krnDACStddatoval ) );
        }

        return list;
    }

    @Override
    public KrnDTOStddatoval[] toDTOArray(List<KrnDACStddatoval> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Slots start null and are filled in list order after loadUserLogCache has seen the array.
        KrnDTOStddatoval[] krnDTOStddatovalTmp = new KrnDTOStddatoval[dacs.size()];
        cdtMapper.loadUserLogCache( krnDTOStddatovalTmp, dacs );

        int i = 0;
        for ( KrnDACStddatoval krnDACStddatoval : dacs ) {
            krnDTOStddatovalTmp[i] = toDTO( krnDACStddatoval );
            i++;
        }

        return krnDTOStddatovalTmp;
    }

    /**
     * There is no proxy short-circuit in this direction; the object from lookup is filled and
     * returned.
     */
    @Override
    public KrnDACStddatoval toDAC(KrnDTOStddatoval dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The looked-up DAC is updated in place, and each setter below replaces that field's
        // current value.
        KrnDACStddatoval krnDACStddatoval = cdtMapper.lookup( dto, KrnDACStddatoval.class );

        // Precedes the copies, so any field it sets that is also copied below ends with the DTO's
        // value.
        cdtMapper.resolveFakeProxy( dto, krnDACStddatoval );

        krnDACStddatoval.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        krnDACStddatoval.setPkid( dto.getPkid() );
        krnDACStddatoval.setCRUD( dto.getCRUD() );
        krnDACStddatoval.setDataIns( dto.getDataIns() );
        krnDACStddatoval.setDataUpd( dto.getDataUpd() );
        // User-log DTOs resolve back to Long ids. Each reference below is resolved to the DAC
        // class passed alongside it.
        krnDACStddatoval.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        krnDACStddatoval.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        krnDACStddatoval.setCountUpd( dto.getCountUpd() );
        krnDACStddatoval.setStddati( cdtMapper.resolve( dto.getStddati(), KrnDACStddati.class ) );
        krnDACStddatoval.setDtaInizio( dto.getDtaInizio() );
        krnDACStddatoval.setDtaFine( dto.getDtaFine() );
        krnDACStddatoval.setCodNorma( dto.getCodNorma() );
        krnDACStddatoval.setQtaValore( dto.getQtaValore() );
        krnDACStddatoval.setDesValore( dto.getDesValore() );
        krnDACStddatoval.setModorario( cdtMapper.resolve( dto.getModorario(), KrnDACModorario.class ) );
        krnDACStddatoval.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        krnDACStddatoval.setPersona( cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        krnDACStddatoval.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        // Here the DTO's unitaorg becomes an OrgDACOrganigramma, unlike the Krn and Gpx types used
        // for the other references.
        krnDACStddatoval.setUnitaorg( cdtMapper.resolve( dto.getUnitaorg(), OrgDACOrganigramma.class ) );

        // Called after countUpd and all other fields have been copied.
        CdtMapper.resolveCountUpd( dto, krnDACStddatoval );

        return krnDACStddatoval;
    }

    /**
     * Array-to-array form of toDAC. Each null element gives a null at the same index, and no
     * loadUserLogCache call is made.
     */
    @Override
    public KrnDACStddatoval[] toDAC(KrnDTOStddatoval[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        KrnDACStddatoval[] krnDACStddatovalTmp = new KrnDACStddatoval[dtos.length];

        int i = 0;
        for ( KrnDTOStddatoval krnDTOStddatoval : dtos ) {
            krnDACStddatovalTmp[i] = toDAC( krnDTOStddatoval );
            i++;
        }

        return krnDACStddatovalTmp;
    }

    @Override
    public List<KrnDACStddatoval> toDAC(List<KrnDTOStddatoval> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // ArrayList presized to dtos.size(), filled in source order.
        List<KrnDACStddatoval> list = new ArrayList<>( dtos.size() );
        for ( KrnDTOStddatoval krnDTOStddatoval : dtos ) {
            list.add( toDAC( krnDTOStddatoval ) );
        }

        return list;
    }

    @Override
    public List<KrnDACStddatoval> toDACList(KrnDTOStddatoval[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Array in, list out, with one toDAC call per element.
        List<KrnDACStddatoval> list = new ArrayList<>( dtos.length );
        for ( KrnDTOStddatoval krnDTOStddatoval : dtos ) {
            list.add( toDAC( krnDTOStddatoval ) );
        }

        return list;
    }

    @Override
    public KrnDACStddatoval[] toDACArray(List<KrnDTOStddatoval> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Sized from dtos.size(); entry i comes from the i-th DTO in iteration order.
        KrnDACStddatoval[] krnDACStddatovalTmp = new KrnDACStddatoval[dtos.size()];

        int i = 0;
        for ( KrnDTOStddatoval krnDTOStddatoval : dtos ) {
            krnDACStddatovalTmp[i] = toDAC( krnDTOStddatoval );
            i++;
        }

        return krnDACStddatovalTmp;
    }

    /**
     * Performs toDAC's copy onto a caller-supplied dac rather than a looked-up one. A null dto
     * returns null before dac is touched.
     */
    @Override
    public KrnDACStddatoval copyFieldsFromDtoToDac(KrnDTOStddatoval dto, KrnDACStddatoval dac) throws WebException {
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
        dac.setStddati( cdtMapper.resolve( dto.getStddati(), KrnDACStddati.class ) );
        dac.setDtaInizio( dto.getDtaInizio() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setCodNorma( dto.getCodNorma() );
        dac.setQtaValore( dto.getQtaValore() );
        dac.setDesValore( dto.getDesValore() );
        dac.setModorario( cdtMapper.resolve( dto.getModorario(), KrnDACModorario.class ) );
        dac.setRaplav( cdtMapper.resolve( dto.getRaplav(), GpxDACRaplav.class ) );
        dac.setPersona( cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        dac.setEnteaz( cdtMapper.resolve( dto.getEnteaz(), GpxDACEnteaz.class ) );
        // unitaorg again resolves to OrgDACOrganigramma, matching toDAC.
        dac.setUnitaorg( cdtMapper.resolve( dto.getUnitaorg(), OrgDACOrganigramma.class ) );

        CdtMapper.resolveCountUpd( dto, dac );

        // Returns the same instance that was passed in as dac.
        return dac;
    }
}

/*
 * Converts personal pay-item records between their DAC and DTO forms, one record at a time and in
 * bulk over arrays and lists. Every bulk method turns a null container into null and otherwise
 * delegates each element, at the same position, to the single-record toDTO or toDAC. Only the
 * DAC-to-DTO bulk methods first load the user-log cache, once, before any element is converted.
 * toDTO expands the pay item through voceToDTO and turns the other relations into key-only
 * references. toDAC and copyFieldsFromDtoToDac turn those references back into DAC objects through
 * cdtMapper.resolve, and they write the same fields that toDTO reads.
 */
package it.normenix.suite.personale.pri.mapper.fascicolo;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxpers;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACTpprovv;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxpers;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACVoxpers and GpxDTOVoxpers: a personal pay item of a person over a period; its pay item as the grids show it (voceToDTO), its person, measure, registry entry, substitute and document as references, user logs through CdtMapper. */
public class GpxVoxpersMapperImpl extends GpxVoxpersMapper {

    /**
     * The helper mappers are obtained once per instance through Mappers.getMapper, not injected.
     * Every conversion method in this class goes through these two fields.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Returns null for a null dac. Otherwise it either hands back whatever resolveProxy yields or
     * builds a fresh DTO field by field.
     */
    @Override
    public GpxDTOVoxpers toDTO(GpxDACVoxpers dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOVoxpers gpxDTOVoxpers = new GpxDTOVoxpers();

        // A non-null result from resolveProxy is returned as is. No field below is copied, and the
        // freshly built DTO is discarded.
        GpxDTOVoxpers target = (GpxDTOVoxpers) cdtMapper.resolveProxy( gpxDTOVoxpers, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOVoxpers.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOVoxpers.setCRUD( dac.getCRUD() );
        gpxDTOVoxpers.setPkid( dac.getPkid() );
        gpxDTOVoxpers.setDataIns( dac.getDataIns() );
        // User ids become user-log DTOs here. When this is reached through a bulk method, the
        // cache was already loaded for the whole source before the first element.
        gpxDTOVoxpers.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOVoxpers.setDataUpd( dac.getDataUpd() );
        gpxDTOVoxpers.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOVoxpers.setCountUpd( dac.getCountUpd() );
        gpxDTOVoxpers.setImpValore( dac.getImpValore() );
        gpxDTOVoxpers.setDtaFine( dac.getDtaFine() );
        gpxDTOVoxpers.setDtaInizio( dac.getDtaInizio() );
        // Persona is reduced to a primary-key-only reference, not a full nested DTO.
        gpxDTOVoxpers.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        // Unlike every other relation here, the pay item is converted in full through voceToDTO,
        // not reduced to a key reference.
        gpxDTOVoxpers.setVoce( voceToDTO( dac.getVoce() ) );
        gpxDTOVoxpers.setDesPersonali( dac.getDesPersonali() );
        gpxDTOVoxpers.setDesNote( dac.getDesNote() );
        gpxDTOVoxpers.setDesNote2( dac.getDesNote2() );
        gpxDTOVoxpers.setDesNote3( dac.getDesNote3() );
        // The measure type is kept as a primary-key-only reference, like persona.
        gpxDTOVoxpers.setTpprovvini( CdtMapper.toCdtDTOPkLite( dac.getTpprovvini() ) );
        gpxDTOVoxpers.setCodNumprovvini( dac.getCodNumprovvini() );
        gpxDTOVoxpers.setDtaProvvini( dac.getDtaProvvini() );
        gpxDTOVoxpers.setQtaUlt( dac.getQtaUlt() );
        gpxDTOVoxpers.setQtaUlt2( dac.getQtaUlt2() );
        gpxDTOVoxpers.setDesUlt( dac.getDesUlt() );
        gpxDTOVoxpers.setDesUltl2( dac.getDesUltl2() );
        gpxDTOVoxpers.setDesUltl3( dac.getDesUltl3() );
        gpxDTOVoxpers.setDesUlt2( dac.getDesUlt2() );
        gpxDTOVoxpers.setDesUlt22( dac.getDesUlt22() );
        gpxDTOVoxpers.setDesUlt23( dac.getDesUlt23() );
        gpxDTOVoxpers.setDesUlt3( dac.getDesUlt3() );
        gpxDTOVoxpers.setDesUlt32( dac.getDesUlt32() );
        gpxDTOVoxpers.setDesUlt33( dac.getDesUlt33() );
        gpxDTOVoxpers.setDesUlt4( dac.getDesUlt4() );
        gpxDTOVoxpers.setDesUlt42( dac.getDesUlt42() );
        gpxDTOVoxpers.setDesUlt43( dac.getDesUlt43() );
        gpxDTOVoxpers.setDtaUlt( dac.getDtaUlt() );
        gpxDTOVoxpers.setDtaUlt2( dac.getDtaUlt2() );
        gpxDTOVoxpers.setDtaUlt3( dac.getDtaUlt3() );
        gpxDTOVoxpers.setFlgUlt( dac.getFlgUlt() );
        gpxDTOVoxpers.setImpUlt( dac.getImpUlt() );
        gpxDTOVoxpers.setQtaOre( dac.getQtaOre() );
        gpxDTOVoxpers.setQtaOrebase( dac.getQtaOrebase() );
        // The registry entry, the substitute person and the document all become primary-key-only
        // references.
        gpxDTOVoxpers.setAnagunica( CdtMapper.toCdtDTOPkLite( dac.getAnagunica() ) );
        gpxDTOVoxpers.setPersonasost( CdtMapper.toCdtDTOPkLite( dac.getPersonasost() ) );
        gpxDTOVoxpers.setDocdocumenti( CdtMapper.toCdtDTOPkLite( dac.getDocdocumenti() ) );
        gpxDTOVoxpers.setCodNumdocext( dac.getCodNumdocext() );
        gpxDTOVoxpers.setDtaDocext( dac.getDtaDocext() );
        gpxDTOVoxpers.setCodKeydocext( dac.getCodKeydocext() );
        gpxDTOVoxpers.setDesStatodocext( dac.getDesStatodocext() );
        gpxDTOVoxpers.setDtaAggstatodocext( dac.getDtaAggstatodocext() );
        gpxDTOVoxpers.setDesAnnotazione( dac.getDesAnnotazione() );
        gpxDTOVoxpers.setDesAnnotazione2( dac.getDesAnnotazione2() );
        gpxDTOVoxpers.setDesAnnotazione3( dac.getDesAnnotazione3() );

        // Called last, so it sees every field already set on the DTO.
        CdtMapper.resolveToString( gpxDTOVoxpers, dac );

        return gpxDTOVoxpers;
    }

    /**
     * Allocates the target with dacs.length slots and loads the user-log cache once, with the
     * still-empty target and the whole source, before any element is converted.
     */
    @Override
    public GpxDTOVoxpers[] toDTO(GpxDACVoxpers[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOVoxpers[] gpxDTOVoxpersTmp = new GpxDTOVoxpers[dacs.length];
        cdtMapper.loadUserLogCache( gpxDTOVoxpersTmp, dacs );

        // i keeps each result at its source index, so a null element leaves a null entry in the
        // same slot and the output length always equals dacs.length.
        int i = 0;
        for ( GpxDACVoxpers gpxDACVoxpers : dacs ) {
            gpxDTOVoxpersTmp[i] = toDTO( gpxDACVoxpers );
            i++;
        }

        return gpxDTOVoxpersTmp;
    }

    /**
     * Same one-time cache load as the array variant, then one toDTO call per element. The list is
     * presized to dacs.size(), and null elements are added as null.
     */
    @Override
    public List<GpxDTOVoxpers> toDTO(List<GpxDACVoxpers> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOVoxpers> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACVoxpers gpxDACVoxpers : dacs ) {
            list.add( toDTO( gpxDACVoxpers ) );
        }

        return list;
    }

    /**
     * Array in, list out. The cache is loaded before the loop, as in the other DAC-to-DTO bulk
     * methods.
     */
    @Override
    public List<GpxDTOVoxpers> toDTOList(GpxDACVoxpers[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOVoxpers> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACVoxpers gpxDACVoxpers : dacs ) {
            list.add( toDTO( gpxDACVoxpers ) );
        }

        return list;
    }

    /**
     * List in, array out. The array length is dacs.size(), and each result is stored at its source
     * position.
     */
    @Override
    public GpxDTOVoxpers[] toDTOArray(List<GpxDACVoxpers> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOVoxpers[] gpxDTOVoxpersTmp = new GpxDTOVoxpers[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOVoxpersTmp, dacs );

        int i = 0;
        for ( GpxDACVoxpers gpxDACVoxpers : dacs ) {
            gpxDTOVoxpersTmp[i] = toDTO( gpxDACVoxpers );
            i++;
        }

        return gpxDTOVoxpersTmp;
    }

    /**
     * Returns null for a null dto. Otherwise it fills a DAC obtained from lookup and returns that
     * object.
     */
    @Override
    public GpxDACVoxpers toDAC(GpxDTOVoxpers dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // The instance comes from lookup, not a constructor. It is used without a null check, so
        // lookup must return an object.
        GpxDACVoxpers gpxDACVoxpers = cdtMapper.lookup( dto, GpxDACVoxpers.class );

        // Applied to the looked-up DAC before any field is written.
        cdtMapper.resolveFakeProxy( dto, gpxDACVoxpers );

        gpxDACVoxpers.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACVoxpers.setPkid( dto.getPkid() );
        gpxDACVoxpers.setCRUD( dto.getCRUD() );
        gpxDACVoxpers.setDataIns( dto.getDataIns() );
        gpxDACVoxpers.setDataUpd( dto.getDataUpd() );
        // The reverse of toCdtDTOUserLog: each user-log DTO is resolved back to a Long id.
        gpxDACVoxpers.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACVoxpers.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACVoxpers.setCountUpd( dto.getCountUpd() );
        gpxDACVoxpers.setImpValore( dto.getImpValore() );
        gpxDACVoxpers.setDtaFine( dto.getDtaFine() );
        gpxDACVoxpers.setDtaInizio( dto.getDtaInizio() );
        // Persona and personasost both resolve to GpxDACPersona. The pay item is resolved as a
        // reference from its DTO here, not rebuilt from the fields voceToDTO copied.
        gpxDACVoxpers.setPersona( cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        gpxDACVoxpers.setVoce( cdtMapper.resolve( dto.getVoce(), GpxDACVoce.class ) );
        gpxDACVoxpers.setDesPersonali( dto.getDesPersonali() );
        gpxDACVoxpers.setDesNote( dto.getDesNote() );
        gpxDACVoxpers.setDesNote2( dto.getDesNote2() );
        gpxDACVoxpers.setDesNote3( dto.getDesNote3() );
        gpxDACVoxpers.setTpprovvini( cdtMapper.resolve( dto.getTpprovvini(), GpxDACTpprovv.class ) );
        gpxDACVoxpers.setCodNumprovvini( dto.getCodNumprovvini() );
        gpxDACVoxpers.setDtaProvvini( dto.getDtaProvvini() );
        gpxDACVoxpers.setQtaUlt( dto.getQtaUlt() );
        gpxDACVoxpers.setQtaUlt2( dto.getQtaUlt2() );
        gpxDACVoxpers.setDesUlt( dto.getDesUlt() );
        gpxDACVoxpers.setDesUltl2( dto.getDesUltl2() );
        gpxDACVoxpers.setDesUltl3( dto.getDesUltl3() );
        gpxDACVoxpers.setDesUlt2( dto.getDesUlt2() );
        gpxDACVoxpers.setDesUlt22( dto.getDesUlt22() );
        gpxDACVoxpers.setDesUlt23( dto.getDesUlt23() );
        gpxDACVoxpers.setDesUlt3( dto.getDesUlt3() );
        gpxDACVoxpers.setDesUlt32( dto.getDesUlt32() );
        gpxDACVoxpers.setDesUlt33( dto.getDesUlt33() );
        gpxDACVoxpers.setDesUlt4( dto.getDesUlt4() );
        gpxDACVoxpers.setDesUlt42( dto.getDesUlt42() );
        gpxDACVoxpers.setDesUlt43( dto.getDesUlt43() );
        gpxDACVoxpers.setDtaUlt( dto.getDtaUlt() );
        gpxDACVoxpers.setDtaUlt2( dto.getDtaUlt2() );
        gpxDACVoxpers.setDtaUlt3( dto.getDtaUlt3() );
        gpxDACVoxpers.setFlgUlt( dto.getFlgUlt() );
        gpxDACVoxpers.setImpUlt( dto.getImpUlt() );
        gpxDACVoxpers.setQtaOre( dto.getQtaOre() );
        gpxDACVoxpers.setQtaOrebase( dto.getQtaOrebase() );
        gpxDACVoxpers.setAnagunica( cdtMapper.resolve( dto.getAnagunica(), An1DACAnagrafeUnica.class ) );
        gpxDACVoxpers.setPersonasost( cdtMapper.resolve( dto.getPersonasost(), GpxDACPersona.class ) );
        gpxDACVoxpers.setDocdocumenti( cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        gpxDACVoxpers.setCodNumdocext( dto.getCodNumdocext() );
        gpxDACVoxpers.setDtaDocext( dto.getDtaDocext() );
        gpxDACVoxpers.setCodKeydocext( dto.getCodKeydocext() );
        gpxDACVoxpers.setDesStatodocext( dto.getDesStatodocext() );
        gpxDACVoxpers.setDtaAggstatodocext( dto.getDtaAggstatodocext() );
        gpxDACVoxpers.setDesAnnotazione( dto.getDesAnnotazione() );
        gpxDACVoxpers.setDesAnnotazione2( dto.getDesAnnotazione2() );
        gpxDACVoxpers.setDesAnnotazione3( dto.getDesAnnotazione3() );

        // Runs after setCountUpd above, so whatever it decides about the update counter is the
        // value the returned DAC keeps.
        CdtMapper.resolveCountUpd( dto, gpxDACVoxpers );

        return gpxDACVoxpers;
    }

    /**
     * No user-log cache load in this direction. Each element goes straight through
     * toDAC(GpxDTOVoxpers), and a null element yields a null slot.
     */
    @Override
    public GpxDACVoxpers[] toDAC(GpxDTOVoxpers[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACVoxpers[] gpxDACVoxpersTmp = new GpxDACVoxpers[dtos.length];

        int i = 0;
        for ( GpxDTOVoxpers gpxDTOVoxpers : dtos ) {
            gpxDACVoxpersTmp[i] = toDAC( gpxDTOVoxpers );
            i++;
        }

        return gpxDACVoxpersTmp;
    }

    /**
     * Same per-element delegation as the array variant, producing a list presized to dtos.size().
     */
    @Override
    public List<GpxDACVoxpers> toDAC(List<GpxDTOVoxpers> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACVoxpers> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOVoxpers gpxDTOVoxpers : dtos ) {
            list.add( toDAC( gpxDTOVoxpers ) );
        }

        return list;
    }

    /**
     * Array in, list out, with no cache load and one toDAC call per element.
     */
    @Override
    public List<GpxDACVoxpers> toDACList(GpxDTOVoxpers[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACVoxpers> list = new ArrayList<>( dtos.length );
        for ( GpxDTOVoxpers gpxDTOVoxpers : dtos ) {
            list.add( toDAC( gpxDTOVoxpers ) );
        }

        return list;
    }

    /**
     * List in, array out. The index keeps each DAC at its DTO's position.
     */
    @Override
    public GpxDACVoxpers[] toDACArray(List<GpxDTOVoxpers> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACVoxpers[] gpxDACVoxpersTmp = new GpxDACVoxpers[dtos.size()];

        int i = 0;
        for ( GpxDTOVoxpers gpxDTOVoxpers : dtos ) {
            gpxDACVoxpersTmp[i] = toDAC( gpxDTOVoxpers );
            i++;
        }

        return gpxDACVoxpersTmp;
    }

    /**
     * Writes into an existing dac and returns that same object. A null dto returns null and leaves
     * dac untouched. With a non-null dto, dac must be non-null, or dac.setMessages throws a
     * NullPointerException at the latest.
     */
    @Override
    public GpxDACVoxpers copyFieldsFromDtoToDac(GpxDTOVoxpers dto, GpxDACVoxpers dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Runs before any setter, in the same order toDAC uses.
        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setImpValore( dto.getImpValore() );
        dac.setDtaFine( dto.getDtaFine() );
        dac.setDtaInizio( dto.getDtaInizio() );
        // The references are resolved exactly as in toDAC, so the same DTO gives the same related
        // DAC objects whether a record is built or updated.
        dac.setPersona( cdtMapper.resolve( dto.getPersona(), GpxDACPersona.class ) );
        dac.setVoce( cdtMapper.resolve( dto.getVoce(), GpxDACVoce.class ) );
        dac.setDesPersonali( dto.getDesPersonali() );
        dac.setDesNote( dto.getDesNote() );
        dac.setDesNote2( dto.getDesNote2() );
        dac.setDesNote3( dto.getDesNote3() );
        dac.setTpprovvini( cdtMapper.resolve( dto.getTpprovvini(), GpxDACTpprovv.class ) );
        dac.setCodNumprovvini( dto.getCodNumprovvini() );
        dac.setDtaProvvini( dto.getDtaProvvini() );
        dac.setQtaUlt( dto.getQtaUlt() );
        dac.setQtaUlt2( dto.getQtaUlt2() );
        dac.setDesUlt( dto.getDesUlt() );
        dac.setDesUltl2( dto.getDesUltl2() );
        dac.setDesUltl3( dto.getDesUltl3() );
        dac.setDesUlt2( dto.getDesUlt2() );
        dac.setDesUlt22( dto.getDesUlt22() );
        dac.setDesUlt23( dto.getDesUlt23() );
        dac.setDesUlt3( dto.getDesUlt3() );
        dac.setDesUlt32( dto.getDesUlt32() );
        dac.setDesUlt33( dto.getDesUlt33() );
        dac.setDesUlt4( dto.getDesUlt4() );
        dac.setDesUlt42( dto.getDesUlt42() );
        dac.setDesUlt43( dto.getDesUlt43() );
        dac.setDtaUlt( dto.getDtaUlt() );
        dac.setDtaUlt2( dto.getDtaUlt2() );
        dac.setDtaUlt3( dto.getDtaUlt3() );
        dac.setFlgUlt( dto.getFlgUlt() );
        dac.setImpUlt( dto.getImpUlt() );
        dac.setQtaOre( dto.getQtaOre() );
        dac.setQtaOrebase( dto.getQtaOrebase() );
        dac.setAnagunica( cdtMapper.resolve( dto.getAnagunica(), An1DACAnagrafeUnica.class ) );
        dac.setPersonasost( cdtMapper.resolve( dto.getPersonasost(), GpxDACPersona.class ) );
        dac.setDocdocumenti( cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        dac.setCodNumdocext( dto.getCodNumdocext() );
        dac.setDtaDocext( dto.getDtaDocext() );
        dac.setCodKeydocext( dto.getCodKeydocext() );
        dac.setDesStatodocext( dto.getDesStatodocext() );
        dac.setDtaAggstatodocext( dto.getDtaAggstatodocext() );
        dac.setDesAnnotazione( dto.getDesAnnotazione() );
        dac.setDesAnnotazione2( dto.getDesAnnotazione2() );
        dac.setDesAnnotazione3( dto.getDesAnnotazione3() );

        // As in toDAC, this comes after countUpd was copied, so its result is final.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /** The pay item as the items' grids show it: its number, descriptions, assignment and group. */
    protected GpxDTOVoce voceToDTO(GpxDACVoce voce) throws WebException {
        if ( voce == null ) {
            return null;
        }

        GpxDTOVoce gpxDTOVoce = new GpxDTOVoce();

        // A non-null result here short-circuits. None of the fields below is set on it.
        GpxDTOVoce target = (GpxDTOVoce) cdtMapper.resolveProxy( gpxDTOVoce, voce );
        if ( target != null ) {
            return target;
        }

        gpxDTOVoce.setCRUD( voce.getCRUD() );
        gpxDTOVoce.setPkid( voce.getPkid() );
        gpxDTOVoce.setCountUpd( voce.getCountUpd() );
        gpxDTOVoce.setNumVoce( voce.getNumVoce() );
        gpxDTOVoce.setDesVoce( voce.getDesVoce() );
        gpxDTOVoce.setDesVoce2( voce.getDesVoce2() );
        gpxDTOVoce.setDesVoce3( voce.getDesVoce3() );
        gpxDTOVoce.setCodAssegnaz( voce.getCodAssegnaz() );
        gpxDTOVoce.setCodAttribuzione( voce.getCodAttribuzione() );
        // The item's group is reduced to a primary-key-only reference.
        gpxDTOVoce.setTpgrpvoxpers( CdtMapper.toCdtDTOPkLite( voce.getTpgrpvoxpers() ) );

        // Called last, after every copied field, as in toDTO.
        CdtMapper.resolveToString( gpxDTOVoce, voce );

        return gpxDTOVoce;
    }
}

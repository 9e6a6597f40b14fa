/*
 * Converts personal pay item records between the persistence class and the DTO, in both
 * directions, for single objects, arrays and lists. A single DTO starts as a new object. If
 * cdtMapper.resolveProxy returns a non-null object, that object is returned instead. Otherwise the
 * new DTO is filled field by field and finished with CdtMapper.resolveToString. The array and list
 * forms call cdtMapper.loadUserLogCache once over the whole input and then pass each element
 * through the single form. Inbound, toDAC takes its instance from cdtMapper.lookup, while
 * copyFieldsFromDtoToDac writes into one the caller supplies; both run resolveFakeProxy first and
 * resolveCountUpd last.
 */
package it.normenix.suite.personale.pri.mapper.fascicolo;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.normenix.suite.personale.pri.dto.GpxDTOVoxpersbp;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.dac.GpxDACPersonabp;
import it.saga.pubblici.personale.dac.GpxDACTpprovv;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.dac.GpxDACVoxpersbp;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/** Converts between GpxDACVoxpersbp and GpxDTOVoxpersbp: a personal pay item of a person of a forecast budget over a period; its pay item as the grids show it (voceToDTO), its person, measure, registry entry, substitute and document as references, user logs through CdtMapper. */
public class GpxVoxpersbpMapperImpl extends GpxVoxpersbpMapper {

    /**
     * Taken from the MapStruct factory and shared by every conversion here. It serves the proxy
     * checks, the user-log conversion, the lookup that supplies the DAC in toDAC, and the
     * resolving of DTO references back to DAC classes.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container both ways: toMsgDTOContainer on the way out,
     * toMsgDacContainer on the way in.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Null input yields null. The DTO must exist before the proxy check because resolveProxy
     * receives it together with the source. A non-null result from that call is returned as is,
     * and none of the copies below run.
     */
    @Override
    public GpxDTOVoxpersbp toDTO(GpxDACVoxpersbp dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        GpxDTOVoxpersbp gpxDTOVoxpersbp = new GpxDTOVoxpersbp();

        GpxDTOVoxpersbp target = (GpxDTOVoxpersbp) cdtMapper.resolveProxy( gpxDTOVoxpersbp, dac );
        if ( target != null ) {
            return target;
        }

        gpxDTOVoxpersbp.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        gpxDTOVoxpersbp.setCRUD( dac.getCRUD() );
        gpxDTOVoxpersbp.setPkid( dac.getPkid() );
        gpxDTOVoxpersbp.setDataIns( dac.getDataIns() );
        // The insert and update user ids become user-log DTOs through the instance mapper. The
        // relations below use the static reference conversion instead.
        gpxDTOVoxpersbp.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        gpxDTOVoxpersbp.setDataUpd( dac.getDataUpd() );
        gpxDTOVoxpersbp.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        gpxDTOVoxpersbp.setCountUpd( dac.getCountUpd() );
        gpxDTOVoxpersbp.setImpValore( dac.getImpValore() );
        gpxDTOVoxpersbp.setDtaFine( dac.getDtaFine() );
        gpxDTOVoxpersbp.setDtaInizio( dac.getDtaInizio() );
        // Like tpprovvini, anagunica, personasost and docdocumenti further down, the person is
        // reduced to a reference by the static toCdtDTOPkLite. Its own fields therefore do not
        // travel with this DTO.
        gpxDTOVoxpersbp.setPersona( CdtMapper.toCdtDTOPkLite( dac.getPersona() ) );
        // The only relation converted in depth. voceToDTO copies the item's number, descriptions
        // and codes, plus its group as a reference.
        gpxDTOVoxpersbp.setVoce( voceToDTO( dac.getVoce() ) );
        gpxDTOVoxpersbp.setDesPersonali( dac.getDesPersonali() );
        gpxDTOVoxpersbp.setDesNote( dac.getDesNote() );
        gpxDTOVoxpersbp.setDesNote2( dac.getDesNote2() );
        gpxDTOVoxpersbp.setDesNote3( dac.getDesNote3() );
        gpxDTOVoxpersbp.setTpprovvini( CdtMapper.toCdtDTOPkLite( dac.getTpprovvini() ) );
        gpxDTOVoxpersbp.setCodNumprovvini( dac.getCodNumprovvini() );
        gpxDTOVoxpersbp.setDtaProvvini( dac.getDtaProvvini() );
        gpxDTOVoxpersbp.setQtaUlt( dac.getQtaUlt() );
        gpxDTOVoxpersbp.setQtaUlt2( dac.getQtaUlt2() );
        gpxDTOVoxpersbp.setDesUlt( dac.getDesUlt() );
        gpxDTOVoxpersbp.setDesUltl2( dac.getDesUltl2() );
        gpxDTOVoxpersbp.setDesUltl3( dac.getDesUltl3() );
        gpxDTOVoxpersbp.setDesUlt2( dac.getDesUlt2() );
        gpxDTOVoxpersbp.setDesUlt22( dac.getDesUlt22() );
        gpxDTOVoxpersbp.setDesUlt23( dac.getDesUlt23() );
        gpxDTOVoxpersbp.setDesUlt3( dac.getDesUlt3() );
        gpxDTOVoxpersbp.setDesUlt32( dac.getDesUlt32() );
        gpxDTOVoxpersbp.setDesUlt33( dac.getDesUlt33() );
        gpxDTOVoxpersbp.setDesUlt4( dac.getDesUlt4() );
        gpxDTOVoxpersbp.setDesUlt42( dac.getDesUlt42() );
        gpxDTOVoxpersbp.setDesUlt43( dac.getDesUlt43() );
        gpxDTOVoxpersbp.setDtaUlt( dac.getDtaUlt() );
        gpxDTOVoxpersbp.setDtaUlt2( dac.getDtaUlt2() );
        gpxDTOVoxpersbp.setDtaUlt3( dac.getDtaUlt3() );
        gpxDTOVoxpersbp.setFlgUlt( dac.getFlgUlt() );
        gpxDTOVoxpersbp.setImpUlt( dac.getImpUlt() );
        gpxDTOVoxpersbp.setQtaOre( dac.getQtaOre() );
        gpxDTOVoxpersbp.setQtaOrebase( dac.getQtaOrebase() );
        gpxDTOVoxpersbp.setAnagunica( CdtMapper.toCdtDTOPkLite( dac.getAnagunica() ) );
        gpxDTOVoxpersbp.setPersonasost( CdtMapper.toCdtDTOPkLite( dac.getPersonasost() ) );
        gpxDTOVoxpersbp.setDocdocumenti( CdtMapper.toCdtDTOPkLite( dac.getDocdocumenti() ) );
        gpxDTOVoxpersbp.setCodNumdocext( dac.getCodNumdocext() );
        gpxDTOVoxpersbp.setDtaDocext( dac.getDtaDocext() );
        gpxDTOVoxpersbp.setCodKeydocext( dac.getCodKeydocext() );
        gpxDTOVoxpersbp.setDesStatodocext( dac.getDesStatodocext() );
        gpxDTOVoxpersbp.setDtaAggstatodocext( dac.getDtaAggstatodocext() );
        gpxDTOVoxpersbp.setDesAnnotazione( dac.getDesAnnotazione() );
        gpxDTOVoxpersbp.setDesAnnotazione2( dac.getDesAnnotazione2() );
        gpxDTOVoxpersbp.setDesAnnotazione3( dac.getDesAnnotazione3() );

        // Runs after every setter, so it works on the fully filled DTO together with its source.
        CdtMapper.resolveToString( gpxDTOVoxpersbp, dac );

        return gpxDTOVoxpersbp;
    }

    /**
     * Null array yields null. A null element yields a null entry at the same index: an input of
     * three with a null in the middle gives three results, the second of them null.
     */
    @Override
    public GpxDTOVoxpersbp[] toDTO(GpxDACVoxpersbp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOVoxpersbp[] gpxDTOVoxpersbpTmp = new GpxDTOVoxpersbp[dacs.length];
        // Called once with the still-empty result array and the whole input, before any element
        // reaches toCdtDTOUserLog in the loop.
        cdtMapper.loadUserLogCache( gpxDTOVoxpersbpTmp, dacs );

        int i = 0;
        for ( GpxDACVoxpersbp gpxDACVoxpersbp : dacs ) {
            gpxDTOVoxpersbpTmp[i] = toDTO( gpxDACVoxpersbp );
            i++;
        }

        return gpxDTOVoxpersbpTmp;
    }

    /**
     * Same scheme for a list. The result is presized to dacs.size(), the cache is loaded once
     * before the loop, and order and null elements are kept.
     */
    @Override
    public List<GpxDTOVoxpersbp> toDTO(List<GpxDACVoxpersbp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOVoxpersbp> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACVoxpersbp gpxDACVoxpersbp : dacs ) {
            list.add( toDTO( gpxDACVoxpersbp ) );
        }

        return list;
    }

    /**
     * Array in, list out; otherwise identical to the list form, including the single cache load
     * before the loop.
     */
    @Override
    public List<GpxDTOVoxpersbp> toDTOList(GpxDACVoxpersbp[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<GpxDTOVoxpersbp> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( GpxDACVoxpersbp gpxDACVoxpersbp : dacs ) {
            list.add( toDTO( gpxDACVoxpersbp ) );
        }

        return list;
    }

    /**
     * List in, array out. The array length is fixed from dacs.size() before the loop, and the
     * counter i fills it in iteration order.
     */
    @Override
    public GpxDTOVoxpersbp[] toDTOArray(List<GpxDACVoxpersbp> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        GpxDTOVoxpersbp[] gpxDTOVoxpersbpTmp = new GpxDTOVoxpersbp[dacs.size()];
        cdtMapper.loadUserLogCache( gpxDTOVoxpersbpTmp, dacs );

        int i = 0;
        for ( GpxDACVoxpersbp gpxDACVoxpersbp : dacs ) {
            gpxDTOVoxpersbpTmp[i] = toDTO( gpxDACVoxpersbp );
            i++;
        }

        return gpxDTOVoxpersbpTmp;
    }

    /**
     * Null yields null. The DAC instance comes from cdtMapper.lookup for this DTO and class, not
     * from new. Each setter below overwrites that field on the returned instance.
     */
    @Override
    public GpxDACVoxpersbp toDAC(GpxDTOVoxpersbp dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        GpxDACVoxpersbp gpxDACVoxpersbp = cdtMapper.lookup( dto, GpxDACVoxpersbp.class );

        // Needs both objects, so it sits after lookup, and it runs before any field copy.
        cdtMapper.resolveFakeProxy( dto, gpxDACVoxpersbp );

        gpxDACVoxpersbp.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        gpxDACVoxpersbp.setPkid( dto.getPkid() );
        gpxDACVoxpersbp.setCRUD( dto.getCRUD() );
        gpxDACVoxpersbp.setDataIns( dto.getDataIns() );
        gpxDACVoxpersbp.setDataUpd( dto.getDataUpd() );
        // User ids come back from their user-log DTOs as Long values through cdtMapper.resolve.
        gpxDACVoxpersbp.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        gpxDACVoxpersbp.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        gpxDACVoxpersbp.setCountUpd( dto.getCountUpd() );
        gpxDACVoxpersbp.setImpValore( dto.getImpValore() );
        gpxDACVoxpersbp.setDtaFine( dto.getDtaFine() );
        gpxDACVoxpersbp.setDtaInizio( dto.getDtaInizio() );
        // The target class decides the DAC type returned. Both persona here and personasost
        // further down resolve to GpxDACPersonabp.
        gpxDACVoxpersbp.setPersona( cdtMapper.resolve( dto.getPersona(), GpxDACPersonabp.class ) );
        // The pay item is sent out in full by voceToDTO, but it comes back like any other
        // reference: resolved with its DAC class, with none of its fields copied here one by one.
        gpxDACVoxpersbp.setVoce( cdtMapper.resolve( dto.getVoce(), GpxDACVoce.class ) );
        gpxDACVoxpersbp.setDesPersonali( dto.getDesPersonali() );
        gpxDACVoxpersbp.setDesNote( dto.getDesNote() );
        gpxDACVoxpersbp.setDesNote2( dto.getDesNote2() );
        gpxDACVoxpersbp.setDesNote3( dto.getDesNote3() );
        gpxDACVoxpersbp.setTpprovvini( cdtMapper.resolve( dto.getTpprovvini(), GpxDACTpprovv.class ) );
        gpxDACVoxpersbp.setCodNumprovvini( dto.getCodNumprovvini() );
        gpxDACVoxpersbp.setDtaProvvini( dto.getDtaProvvini() );
        gpxDACVoxpersbp.setQtaUlt( dto.getQtaUlt() );
        gpxDACVoxpersbp.setQtaUlt2( dto.getQtaUlt2() );
        gpxDACVoxpersbp.setDesUlt( dto.getDesUlt() );
        gpxDACVoxpersbp.setDesUltl2( dto.getDesUltl2() );
        gpxDACVoxpersbp.setDesUltl3( dto.getDesUltl3() );
        gpxDACVoxpersbp.setDesUlt2( dto.getDesUlt2() );
        gpxDACVoxpersbp.setDesUlt22( dto.getDesUlt22() );
        gpxDACVoxpersbp.setDesUlt23( dto.getDesUlt23() );
        gpxDACVoxpersbp.setDesUlt3( dto.getDesUlt3() );
        gpxDACVoxpersbp.setDesUlt32( dto.getDesUlt32() );
        gpxDACVoxpersbp.setDesUlt33( dto.getDesUlt33() );
        gpxDACVoxpersbp.setDesUlt4( dto.getDesUlt4() );
        gpxDACVoxpersbp.setDesUlt42( dto.getDesUlt42() );
        gpxDACVoxpersbp.setDesUlt43( dto.getDesUlt43() );
        gpxDACVoxpersbp.setDtaUlt( dto.getDtaUlt() );
        gpxDACVoxpersbp.setDtaUlt2( dto.getDtaUlt2() );
        gpxDACVoxpersbp.setDtaUlt3( dto.getDtaUlt3() );
        gpxDACVoxpersbp.setFlgUlt( dto.getFlgUlt() );
        gpxDACVoxpersbp.setImpUlt( dto.getImpUlt() );
        gpxDACVoxpersbp.setQtaOre( dto.getQtaOre() );
        gpxDACVoxpersbp.setQtaOrebase( dto.getQtaOrebase() );
        gpxDACVoxpersbp.setAnagunica( cdtMapper.resolve( dto.getAnagunica(), An1DACAnagrafeUnica.class ) );
        gpxDACVoxpersbp.setPersonasost( cdtMapper.resolve( dto.getPersonasost(), GpxDACPersonabp.class ) );
        gpxDACVoxpersbp.setDocdocumenti( cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        gpxDACVoxpersbp.setCodNumdocext( dto.getCodNumdocext() );
        gpxDACVoxpersbp.setDtaDocext( dto.getDtaDocext() );
        gpxDACVoxpersbp.setCodKeydocext( dto.getCodKeydocext() );
        gpxDACVoxpersbp.setDesStatodocext( dto.getDesStatodocext() );
        gpxDACVoxpersbp.setDtaAggstatodocext( dto.getDtaAggstatodocext() );
        gpxDACVoxpersbp.setDesAnnotazione( dto.getDesAnnotazione() );
        gpxDACVoxpersbp.setDesAnnotazione2( dto.getDesAnnotazione2() );
        gpxDACVoxpersbp.setDesAnnotazione3( dto.getDesAnnotazione3() );

        // Called last, after countUpd has been copied from the DTO, so that plain copy cannot
        // overwrite what this call sets.
        CdtMapper.resolveCountUpd( dto, gpxDACVoxpersbp );

        return gpxDACVoxpersbp;
    }

    /**
     * No user-log cache is loaded on this side, because each element's user ids go through
     * cdtMapper.resolve inside toDAC. Null elements become null entries.
     */
    @Override
    public GpxDACVoxpersbp[] toDAC(GpxDTOVoxpersbp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACVoxpersbp[] gpxDACVoxpersbpTmp = new GpxDACVoxpersbp[dtos.length];

        int i = 0;
        for ( GpxDTOVoxpersbp gpxDTOVoxpersbp : dtos ) {
            gpxDACVoxpersbpTmp[i] = toDAC( gpxDTOVoxpersbp );
            i++;
        }

        return gpxDACVoxpersbpTmp;
    }

    /**
     * List form of the above. Order is kept, and the list is presized to dtos.size().
     */
    @Override
    public List<GpxDACVoxpersbp> toDAC(List<GpxDTOVoxpersbp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACVoxpersbp> list = new ArrayList<>( dtos.size() );
        for ( GpxDTOVoxpersbp gpxDTOVoxpersbp : dtos ) {
            list.add( toDAC( gpxDTOVoxpersbp ) );
        }

        return list;
    }

    /**
     * Array in, list out, element by element through toDAC.
     */
    @Override
    public List<GpxDACVoxpersbp> toDACList(GpxDTOVoxpersbp[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<GpxDACVoxpersbp> list = new ArrayList<>( dtos.length );
        for ( GpxDTOVoxpersbp gpxDTOVoxpersbp : dtos ) {
            list.add( toDAC( gpxDTOVoxpersbp ) );
        }

        return list;
    }

    /**
     * List in, array out. The array length comes from dtos.size() before the loop.
     */
    @Override
    public GpxDACVoxpersbp[] toDACArray(List<GpxDTOVoxpersbp> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        GpxDACVoxpersbp[] gpxDACVoxpersbpTmp = new GpxDACVoxpersbp[dtos.size()];

        int i = 0;
        for ( GpxDTOVoxpersbp gpxDTOVoxpersbp : dtos ) {
            gpxDACVoxpersbpTmp[i] = toDAC( gpxDTOVoxpersbp );
            i++;
        }

        return gpxDACVoxpersbpTmp;
    }

    /**
     * Makes the same copies as toDAC, but into the dac the caller passes, which is also the return
     * value; no lookup is made. A null dto returns null and leaves dac unchanged.
     */
    @Override
    public GpxDACVoxpersbp copyFieldsFromDtoToDac(GpxDTOVoxpersbp dto, GpxDACVoxpersbp dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // dac must be non-null: this call and every setter below use it directly.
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
        dac.setPersona( cdtMapper.resolve( dto.getPersona(), GpxDACPersonabp.class ) );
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
        dac.setPersonasost( cdtMapper.resolve( dto.getPersonasost(), GpxDACPersonabp.class ) );
        dac.setDocdocumenti( cdtMapper.resolve( dto.getDocdocumenti(), DocDACDocumenti.class ) );
        dac.setCodNumdocext( dto.getCodNumdocext() );
        dac.setDtaDocext( dto.getDtaDocext() );
        dac.setCodKeydocext( dto.getCodKeydocext() );
        dac.setDesStatodocext( dto.getDesStatodocext() );
        dac.setDtaAggstatodocext( dto.getDtaAggstatodocext() );
        dac.setDesAnnotazione( dto.getDesAnnotazione() );
        dac.setDesAnnotazione2( dto.getDesAnnotazione2() );
        dac.setDesAnnotazione3( dto.getDesAnnotazione3() );

        // As in toDAC, it follows the countUpd copy so that copy does not override it.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }

    /** The pay item as the items' grids show it: its number, descriptions, assignment and group. */
    protected GpxDTOVoce voceToDTO(GpxDACVoce voce) throws WebException {
        // A record without a pay item gets a null voce in its DTO.
        if ( voce == null ) {
            return null;
        }

        GpxDTOVoce gpxDTOVoce = new GpxDTOVoce();

        // Same proxy check as in toDTO: a non-null result replaces the new instance, and nothing
        // is copied.
        GpxDTOVoce target = (GpxDTOVoce) cdtMapper.resolveProxy( gpxDTOVoce, voce );
        if ( target != null ) {
            return target;
        }

        // Unlike toDTO, this method sets no messages, audit dates or user ids on the item's DTO.
        gpxDTOVoce.setCRUD( voce.getCRUD() );
        gpxDTOVoce.setPkid( voce.getPkid() );
        gpxDTOVoce.setCountUpd( voce.getCountUpd() );
        gpxDTOVoce.setNumVoce( voce.getNumVoce() );
        gpxDTOVoce.setDesVoce( voce.getDesVoce() );
        gpxDTOVoce.setDesVoce2( voce.getDesVoce2() );
        gpxDTOVoce.setDesVoce3( voce.getDesVoce3() );
        gpxDTOVoce.setCodAssegnaz( voce.getCodAssegnaz() );
        gpxDTOVoce.setCodAttribuzione( voce.getCodAttribuzione() );
        // The item's group is itself reduced to a reference.
        gpxDTOVoce.setTpgrpvoxpers( CdtMapper.toCdtDTOPkLite( voce.getTpgrpvoxpers() ) );

        // Last, as in toDTO, once the item's fields are set.
        CdtMapper.resolveToString( gpxDTOVoce, voce );

        return gpxDTOVoce;
    }
}

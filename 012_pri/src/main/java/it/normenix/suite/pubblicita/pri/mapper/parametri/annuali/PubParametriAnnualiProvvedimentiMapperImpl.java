/*
 * Converts annual notice parameter records between the DAC form (PubDACParametriAnnuali) and the
 * DTO form (PubDTOParametriAnnualiProvvedimenti), one object at a time or as arrays and lists. The
 * single-object toDTO and toDAC do the field work, and each collection overload loops over its
 * input and calls them element by element, keeping input order. Two helper mappers are shared by
 * every method: CdtMapper handles proxies, user references, lookups, reference resolution and the
 * final countUpd and toString steps, and MsgMessagesMapper converts the message container.
 * DTO-bound collection methods load a user-log cache before the loop; DAC-bound ones do not.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnualiProvvedimenti;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete implementation of the abstract PubParametriAnnualiProvvedimentiMapper: every public
 * method here overrides one declared there and may throw WebException from the helper mappers.
 */
public class PubParametriAnnualiProvvedimentiMapperImpl extends PubParametriAnnualiProvvedimentiMapper {

    /**
     * MapStruct's Mappers.getMapper supplies the instance; it is used for proxy handling, user-log
     * conversion, lookups and resolve calls, while some helpers (toCdtDTOPkLite, resolveToString,
     * resolveCountUpd) are called statically on the class instead.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the messages container in both directions: toMsgDTOContainer on the way to the DTO,
     * toMsgDacContainer on the way back.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds one DTO from one DAC; null input gives null, and a non-null result from resolveProxy
     * is returned as is, skipping all field copies.
     */
    @Override
    public PubDTOParametriAnnualiProvvedimenti toDTO(PubDACParametriAnnuali dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // The fresh DTO is created first because resolveProxy receives it along with the DAC; only
        // when resolveProxy returns null does this same object get filled and returned.
        PubDTOParametriAnnualiProvvedimenti pubDTOParametriAnnualiProvvedimenti = new PubDTOParametriAnnualiProvvedimenti();

        PubDTOParametriAnnualiProvvedimenti target = cdtMapper.resolveProxy(pubDTOParametriAnnualiProvvedimenti, dac);
        if ( target != null ) {
            return target;
        }

        // Plain values (dates, year, percentages, flags, titles, amounts) are copied unchanged;
        // only messages, user ids and the IVA/outcome references pass through a helper.
        pubDTOParametriAnnualiProvvedimenti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        pubDTOParametriAnnualiProvvedimenti.setCRUD( dac.getCRUD() );
        pubDTOParametriAnnualiProvvedimenti.setPkid( dac.getPkid() );
        pubDTOParametriAnnualiProvvedimenti.setDataIns( dac.getDataIns() );
        // User ids go through toCdtDTOUserLog, the instance method the collection overloads prime
        // with loadUserLogCache before their loops.
        pubDTOParametriAnnualiProvvedimenti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        pubDTOParametriAnnualiProvvedimenti.setDataUpd( dac.getDataUpd() );
        pubDTOParametriAnnualiProvvedimenti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        pubDTOParametriAnnualiProvvedimenti.setCountUpd( dac.getCountUpd() );
        pubDTOParametriAnnualiProvvedimenti.setAnno( dac.getAnno() );
        pubDTOParametriAnnualiProvvedimenti.setDataIniCalcIntOmessa( dac.getDataIniCalcIntOmessa() );
        pubDTOParametriAnnualiProvvedimenti.setPercRidSanzioni( dac.getPercRidSanzioni() );
        pubDTOParametriAnnualiProvvedimenti.setTipoSanzRidotte( dac.getTipoSanzRidotte() );
        pubDTOParametriAnnualiProvvedimenti.setFlgTipoCalcSanzVers( dac.getFlgTipoCalcSanzVers() );
        pubDTOParametriAnnualiProvvedimenti.setPercRidSanzLiq( dac.getPercRidSanzLiq() );
        pubDTOParametriAnnualiProvvedimenti.setTipoSanzRidotteLiq( dac.getTipoSanzRidotteLiq() );
        pubDTOParametriAnnualiProvvedimenti.setTitoloFunzRespProvv( dac.getTitoloFunzRespProvv() );
        // IVA and notification-outcome references (ivaSanzioni, ivaInteressi, ivaSpeseNotifica and
        // the three esitoNotifica fields) become lightweight DTOs via the static toCdtDTOPkLite;
        // toDAC turns them back with resolve and the matching DAC class.
        pubDTOParametriAnnualiProvvedimenti.setIvaSanzioni( CdtMapper.toCdtDTOPkLite(dac.getIvaSanzioni()) );
        pubDTOParametriAnnualiProvvedimenti.setNumRidSanz2011( dac.getNumRidSanz2011() );
        pubDTOParametriAnnualiProvvedimenti.setDenRidSanz2011( dac.getDenRidSanz2011() );
        pubDTOParametriAnnualiProvvedimenti.setIvaInteressi( CdtMapper.toCdtDTOPkLite(dac.getIvaInteressi()) );
        pubDTOParametriAnnualiProvvedimenti.setSpeseNotifica( dac.getSpeseNotifica() );
        pubDTOParametriAnnualiProvvedimenti.setEsitoNotifica( CdtMapper.toCdtDTOPkLite(dac.getEsitoNotifica()) );
        pubDTOParametriAnnualiProvvedimenti.setIvaSpeseNotifica( CdtMapper.toCdtDTOPkLite(dac.getIvaSpeseNotifica()) );
        pubDTOParametriAnnualiProvvedimenti.setSpeseNotificaExtraCom( dac.getSpeseNotificaExtraCom() );
        pubDTOParametriAnnualiProvvedimenti.setEsitoNotificaExtraCom( CdtMapper.toCdtDTOPkLite(dac.getEsitoNotificaExtraCom()) );
        pubDTOParametriAnnualiProvvedimenti.setSpeseNotificaEstero( dac.getSpeseNotificaEstero() );
        pubDTOParametriAnnualiProvvedimenti.setEsitoNotificaEstero( CdtMapper.toCdtDTOPkLite(dac.getEsitoNotificaEstero()) );
        pubDTOParametriAnnualiProvvedimenti.setSogliaProvv( dac.getSogliaProvv() );
        pubDTOParametriAnnualiProvvedimenti.setFlgProvvSottoSogliaConsideraImposta( dac.getFlgProvvSottoSogliaConsideraImposta() );
        pubDTOParametriAnnualiProvvedimenti.setFlgProvvSottoSogliaConsideraInteressi( dac.getFlgProvvSottoSogliaConsideraInteressi() );
        pubDTOParametriAnnualiProvvedimenti.setFlgProvvSottoSogliaConsideraSanzioni( dac.getFlgProvvSottoSogliaConsideraSanzioni() );
        pubDTOParametriAnnualiProvvedimenti.setFlgProvvSottoSogliaConsideraSpeseNot( dac.getFlgProvvSottoSogliaConsideraSpeseNot() );
        pubDTOParametriAnnualiProvvedimenti.setFlgRipetizioneInfedelta( dac.getFlgRipetizioneInfedelta() );
        pubDTOParametriAnnualiProvvedimenti.setFlgRipetizioneOmessaDenuncia( dac.getFlgRipetizioneOmessaDenuncia() );
        pubDTOParametriAnnualiProvvedimenti.setFlgInteressiDec( dac.getFlgInteressiDec() );
        pubDTOParametriAnnualiProvvedimenti.setFlgAggSanzOmessoVersamento( dac.getFlgAggSanzOmessoVersamento() );
        pubDTOParametriAnnualiProvvedimenti.setTitProvvOms( dac.getTitProvvOms() );
        pubDTOParametriAnnualiProvvedimenti.setTitProvvInf( dac.getTitProvvInf() );
        pubDTOParametriAnnualiProvvedimenti.setTitProvvLiq( dac.getTitProvvLiq() );
        pubDTOParametriAnnualiProvvedimenti.setTitProvvCum( dac.getTitProvvCum() );
        pubDTOParametriAnnualiProvvedimenti.setTitProvvRavv( dac.getTitProvvRavv() );

        // Runs after every field is set, so it sees the fully populated DTO together with its
        // source DAC.
        CdtMapper.resolveToString(pubDTOParametriAnnualiProvvedimenti, dac);

        return pubDTOParametriAnnualiProvvedimenti;
    }

    /**
     * Array-to-array form: the result has the same length and order as the input, and a null
     * element maps to a null slot because the single toDTO returns null for it; for example, three
     * DACs with the middle one null give a three-slot array whose index 1 is null.
     */
    @Override
    public PubDTOParametriAnnualiProvvedimenti[] toDTO(PubDACParametriAnnuali[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PubDTOParametriAnnualiProvvedimenti[] pubDTOParametriAnnualiProvvedimentiTmp = new PubDTOParametriAnnualiProvvedimenti[dac.length];
        // Called with the still-empty target array and the source array before any element is
        // converted, so whatever it prepares is in place for the toCdtDTOUserLog calls in each
        // toDTO.
        cdtMapper.loadUserLogCache(pubDTOParametriAnnualiProvvedimentiTmp, dac);
        // The manual index i keeps each converted element in the same slot as its source, since
        // the enhanced for loop gives no position.
        int i = 0;
        for ( PubDACParametriAnnuali pubDACParametriAnnuali : dac ) {
            pubDTOParametriAnnualiProvvedimentiTmp[i] = toDTO( pubDACParametriAnnuali );
            i++;
        }

        return pubDTOParametriAnnualiProvvedimentiTmp;
    }

    /**
     * List-to-list form: null gives null, an empty list gives an empty ArrayList, and null
     * elements stay null in the result.
     */
    @Override
    public List<PubDTOParametriAnnualiProvvedimenti> toDTO(List<PubDACParametriAnnuali> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Presized to the source size to avoid regrowth; loadUserLogCache is then given the empty
        // target list and the source list, as in the array form.
        List<PubDTOParametriAnnualiProvvedimenti> list = new ArrayList<PubDTOParametriAnnualiProvvedimenti>( dac.size() );
        cdtMapper.loadUserLogCache(list, dac);
        for ( PubDACParametriAnnuali pubDACParametriAnnuali : dac ) {
            list.add( toDTO( pubDACParametriAnnuali ) );
        }

        return list;
    }

    /**
     * Array input, list output; same null, empty and per-element rules as the other DTO overloads.
     */
    @Override
    public List<PubDTOParametriAnnualiProvvedimenti> toDTOList(PubDACParametriAnnuali[] dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        List<PubDTOParametriAnnualiProvvedimenti> list = new ArrayList<PubDTOParametriAnnualiProvvedimenti>( dac.length );
        cdtMapper.loadUserLogCache(list, dac);
        for ( PubDACParametriAnnuali pubDACParametriAnnuali : dac ) {
            list.add( toDTO( pubDACParametriAnnuali ) );
        }

        return list;
    }

    /**
     * List input, array output sized to dac.size(), filled by position with the counter i.
     */
    @Override
    public PubDTOParametriAnnualiProvvedimenti[] toDTOArray(List<PubDACParametriAnnuali> dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        PubDTOParametriAnnualiProvvedimenti[] pubDTOParametriAnnualiProvvedimentiTmp = new PubDTOParametriAnnualiProvvedimenti[dac.size()];
        cdtMapper.loadUserLogCache(pubDTOParametriAnnualiProvvedimentiTmp, dac);
        int i = 0;
        for ( PubDACParametriAnnuali pubDACParametriAnnuali : dac ) {
            pubDTOParametriAnnualiProvvedimentiTmp[i] = toDTO( pubDACParametriAnnuali );
            i++;
        }

        return pubDTOParametriAnnualiProvvedimentiTmp;
    }

    /**
     * Builds one DAC from one DTO; null gives null, otherwise the DAC object comes from
     * cdtMapper.lookup rather than a constructor.
     */
    @Override
    public PubDACParametriAnnuali toDAC(PubDTOParametriAnnualiProvvedimenti dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // lookup returns an Object that is cast here; the later setters assume the result is a
        // non-null PubDACParametriAnnuali.
        PubDACParametriAnnuali pubDACParametriAnnuali = (PubDACParametriAnnuali) cdtMapper.lookup(dto, PubDACParametriAnnuali.class);
        // Runs before any field is copied, so each setter below writes over whatever this step
        // left on the same fields.
        cdtMapper.resolveFakeProxy(dto, pubDACParametriAnnuali);
        pubDACParametriAnnuali.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        pubDACParametriAnnuali.setPkid( dto.getPkid() );
        pubDACParametriAnnuali.setCRUD( dto.getCRUD() );
        pubDACParametriAnnuali.setDataIns( dto.getDataIns() );
        pubDACParametriAnnuali.setDataUpd( dto.getDataUpd() );
        // User references go back to plain Long ids via resolve, the inverse of toCdtDTOUserLog in
        // toDTO.
        pubDACParametriAnnuali.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        pubDACParametriAnnuali.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        pubDACParametriAnnuali.setCountUpd( dto.getCountUpd() );
        pubDACParametriAnnuali.setAnno( dto.getAnno() );
        pubDACParametriAnnuali.setSpeseNotifica( dto.getSpeseNotifica() );
        pubDACParametriAnnuali.setSpeseNotificaExtraCom( dto.getSpeseNotificaExtraCom() );
        pubDACParametriAnnuali.setPercRidSanzioni( dto.getPercRidSanzioni() );
        pubDACParametriAnnuali.setFlgRipetizioneInfedelta( dto.getFlgRipetizioneInfedelta() );
        pubDACParametriAnnuali.setFlgRipetizioneOmessaDenuncia( dto.getFlgRipetizioneOmessaDenuncia() );
        pubDACParametriAnnuali.setTipoSanzRidotte( dto.getTipoSanzRidotte() );
        // Each IVA reference is resolved to an IvaDACIva; the notification outcome fields below
        // resolve to MesDACEsiti the same way.
        pubDACParametriAnnuali.setIvaSpeseNotifica( cdtMapper.resolve(dto.getIvaSpeseNotifica(), IvaDACIva.class) );
        pubDACParametriAnnuali.setIvaSanzioni( cdtMapper.resolve(dto.getIvaSanzioni(), IvaDACIva.class) );
        pubDACParametriAnnuali.setIvaInteressi( cdtMapper.resolve(dto.getIvaInteressi(), IvaDACIva.class) );
        pubDACParametriAnnuali.setSogliaProvv( dto.getSogliaProvv() );
        pubDACParametriAnnuali.setSpeseNotificaEstero( dto.getSpeseNotificaEstero() );
        pubDACParametriAnnuali.setTitoloFunzRespProvv( dto.getTitoloFunzRespProvv() );
        pubDACParametriAnnuali.setEsitoNotifica( cdtMapper.resolve(dto.getEsitoNotifica(), MesDACEsiti.class) );
        pubDACParametriAnnuali.setEsitoNotificaExtraCom( cdtMapper.resolve(dto.getEsitoNotificaExtraCom(), MesDACEsiti.class) );
        pubDACParametriAnnuali.setEsitoNotificaEstero( cdtMapper.resolve(dto.getEsitoNotificaEstero(), MesDACEsiti.class) );
        pubDACParametriAnnuali.setFlgInteressiDec( dto.getFlgInteressiDec() );
        pubDACParametriAnnuali.setNumRidSanz2011( dto.getNumRidSanz2011() );
        pubDACParametriAnnuali.setDenRidSanz2011( dto.getDenRidSanz2011() );
        pubDACParametriAnnuali.setTipoSanzRidotteLiq( dto.getTipoSanzRidotteLiq() );
        pubDACParametriAnnuali.setPercRidSanzLiq( dto.getPercRidSanzLiq() );
        pubDACParametriAnnuali.setFlgTipoCalcSanzVers( dto.getFlgTipoCalcSanzVers() );
        pubDACParametriAnnuali.setFlgAggSanzOmessoVersamento( dto.getFlgAggSanzOmessoVersamento() );
        pubDACParametriAnnuali.setFlgProvvSottoSogliaConsideraImposta( dto.getFlgProvvSottoSogliaConsideraImposta() );
        pubDACParametriAnnuali.setFlgProvvSottoSogliaConsideraInteressi( dto.getFlgProvvSottoSogliaConsideraInteressi() );
        pubDACParametriAnnuali.setFlgProvvSottoSogliaConsideraSanzioni( dto.getFlgProvvSottoSogliaConsideraSanzioni() );
        pubDACParametriAnnuali.setFlgProvvSottoSogliaConsideraSpeseNot( dto.getFlgProvvSottoSogliaConsideraSpeseNot() );
        pubDACParametriAnnuali.setTitProvvOms( dto.getTitProvvOms() );
        pubDACParametriAnnuali.setTitProvvInf( dto.getTitProvvInf() );
        pubDACParametriAnnuali.setTitProvvLiq( dto.getTitProvvLiq() );
        pubDACParametriAnnuali.setTitProvvCum( dto.getTitProvvCum() );
        pubDACParametriAnnuali.setTitProvvRavv( dto.getTitProvvRavv() );
        pubDACParametriAnnuali.setDataIniCalcIntOmessa( dto.getDataIniCalcIntOmessa() );

        // Placed after setCountUpd and every other copy, so any countUpd it sets on the DAC is not
        // overwritten by the field copies.
        CdtMapper.resolveCountUpd(dto, pubDACParametriAnnuali);

        return pubDACParametriAnnuali;
    }

    /**
     * Array-to-array form of toDAC with order and length kept and null elements mapped to null
     * slots; unlike the DTO direction, no user-log cache is loaded first.
     */
    @Override
    public PubDACParametriAnnuali[] toDAC(PubDTOParametriAnnualiProvvedimenti[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        // Result array matches dto.length, so an empty input gives an empty array rather than
        // null.
        PubDACParametriAnnuali[] pubDACParametriAnnualiTmp = new PubDACParametriAnnuali[dto.length];
        int i = 0;
        for ( PubDTOParametriAnnualiProvvedimenti pubDTOParametriAnnualiProvvedimenti : dto ) {
            pubDACParametriAnnualiTmp[i] = toDAC( pubDTOParametriAnnualiProvvedimenti );
            i++;
        }

        return pubDACParametriAnnualiTmp;
    }

    /**
     * List-to-list form; each element goes through the single toDAC, so each one gets its own
     * lookup call.
     */
    @Override
    public List<PubDACParametriAnnuali> toDAC(List<PubDTOParametriAnnualiProvvedimenti> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<PubDACParametriAnnuali> list = new ArrayList<PubDACParametriAnnuali>( dto.size() );
        for ( PubDTOParametriAnnualiProvvedimenti pubDTOParametriAnnualiProvvedimenti : dto ) {
            list.add( toDAC( pubDTOParametriAnnualiProvvedimenti ) );
        }

        return list;
    }

    /**
     * Array input, list output, presized to dto.length; null input gives null.
     */
    @Override
    public List<PubDACParametriAnnuali> toDACList(PubDTOParametriAnnualiProvvedimenti[] dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        List<PubDACParametriAnnuali> list = new ArrayList<PubDACParametriAnnuali>( dto.length );
        for ( PubDTOParametriAnnualiProvvedimenti pubDTOParametriAnnualiProvvedimenti : dto ) {
            list.add( toDAC( pubDTOParametriAnnualiProvvedimenti ) );
        }

        return list;
    }

    /**
     * List input, array output filled by position; the counter i tracks the slot because the
     * enhanced for loop hides the index.
     */
    @Override
    public PubDACParametriAnnuali[] toDACArray(List<PubDTOParametriAnnualiProvvedimenti> dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        PubDACParametriAnnuali[] pubDACParametriAnnualiTmp = new PubDACParametriAnnuali[dto.size()];
        int i = 0;
        for ( PubDTOParametriAnnualiProvvedimenti pubDTOParametriAnnualiProvvedimenti : dto ) {
            pubDACParametriAnnualiTmp[i] = toDAC( pubDTOParametriAnnualiProvvedimenti );
            i++;
        }

        return pubDACParametriAnnualiTmp;
    }

    /**
     * Copies the DTO's fields onto a DAC the caller already holds instead of obtaining one through
     * lookup, then returns that same DAC; the field steps match toDAC one for one.
     */
    @Override
    public PubDACParametriAnnuali copyFieldsFromDtoToDac(PubDTOParametriAnnualiProvvedimenti dto, PubDACParametriAnnuali dac) throws WebException {
        // A null dto returns null, not the passed dac, so callers cannot rely on getting their dac
        // back in that case.
        if ( dto == null ) {
            return null;
        }

        // dac must be non-null here: it goes to resolveFakeProxy first and its setters are then
        // called directly.
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAnno( dto.getAnno() );
        dac.setSpeseNotifica( dto.getSpeseNotifica() );
        dac.setSpeseNotificaExtraCom( dto.getSpeseNotificaExtraCom() );
        dac.setPercRidSanzioni( dto.getPercRidSanzioni() );
        dac.setFlgRipetizioneInfedelta( dto.getFlgRipetizioneInfedelta() );
        dac.setFlgRipetizioneOmessaDenuncia( dto.getFlgRipetizioneOmessaDenuncia() );
        dac.setTipoSanzRidotte( dto.getTipoSanzRidotte() );
        dac.setIvaSpeseNotifica( cdtMapper.resolve(dto.getIvaSpeseNotifica(), IvaDACIva.class) );
        dac.setIvaSanzioni( cdtMapper.resolve(dto.getIvaSanzioni(), IvaDACIva.class) );
        dac.setIvaInteressi( cdtMapper.resolve(dto.getIvaInteressi(), IvaDACIva.class) );
        dac.setSogliaProvv( dto.getSogliaProvv() );
        dac.setSpeseNotificaEstero( dto.getSpeseNotificaEstero() );
        dac.setTitoloFunzRespProvv( dto.getTitoloFunzRespProvv() );
        dac.setEsitoNotifica( cdtMapper.resolve(dto.getEsitoNotifica(), MesDACEsiti.class) );
        dac.setEsitoNotificaExtraCom( cdtMapper.resolve(dto.getEsitoNotificaExtraCom(), MesDACEsiti.class) );
        dac.setEsitoNotificaEstero( cdtMapper.resolve(dto.getEsitoNotificaEstero(), MesDACEsiti.class) );
        dac.setFlgInteressiDec( dto.getFlgInteressiDec() );
        dac.setNumRidSanz2011( dto.getNumRidSanz2011() );
        dac.setDenRidSanz2011( dto.getDenRidSanz2011() );
        dac.setTipoSanzRidotteLiq( dto.getTipoSanzRidotteLiq() );
        dac.setPercRidSanzLiq( dto.getPercRidSanzLiq() );
        dac.setFlgTipoCalcSanzVers( dto.getFlgTipoCalcSanzVers() );
        dac.setFlgAggSanzOmessoVersamento( dto.getFlgAggSanzOmessoVersamento() );
        dac.setFlgProvvSottoSogliaConsideraImposta( dto.getFlgProvvSottoSogliaConsideraImposta() );
        dac.setFlgProvvSottoSogliaConsideraInteressi( dto.getFlgProvvSottoSogliaConsideraInteressi() );
        dac.setFlgProvvSottoSogliaConsideraSanzioni( dto.getFlgProvvSottoSogliaConsideraSanzioni() );
        dac.setFlgProvvSottoSogliaConsideraSpeseNot( dto.getFlgProvvSottoSogliaConsideraSpeseNot() );
        dac.setTitProvvOms( dto.getTitProvvOms() );
        dac.setTitProvvInf( dto.getTitProvvInf() );
        dac.setTitProvvLiq( dto.getTitProvvLiq() );
        dac.setTitProvvCum( dto.getTitProvvCum() );
        dac.setTitProvvRavv( dto.getTitProvvRavv() );
        dac.setDataIniCalcIntOmessa( dto.getDataIniCalcIntOmessa() );

        // Kept last, after countUpd has been copied from the DTO, in the same order as toDAC.
        CdtMapper.resolveCountUpd(dto, dac);

        // The returned object is the caller's own dac, now updated in place.
        return dac;
    }
}

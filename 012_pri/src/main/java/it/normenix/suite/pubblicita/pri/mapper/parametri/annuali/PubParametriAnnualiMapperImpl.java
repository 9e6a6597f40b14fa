/*
 * Converts PubDACParametriAnnuali records to PubDTOParametriAnnuali objects and back, one at a
 * time or as arrays and lists. All field copying happens in the single-object toDTO, toDAC and
 * copyFieldsFromDtoToDac methods. The batch methods only allocate an output the size of their
 * input and call the single-object method for each element, keeping order and leaving null
 * elements as null entries. In the DAC-to-DTO direction, a proxy check can skip the copy,
 * references to other records pass through CdtMapper.toCdtDTOPkLite, and the batch forms first
 * hand the whole batch to cdtMapper.loadUserLogCache. In the DTO-to-DAC direction, the target
 * comes from cdtMapper.lookup or from the caller, references are resolved back to their record
 * classes, and resolveCountUpd runs after all fields are set.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.annuali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.annuali.PubDTOParametriAnnuali;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.pagamenti.PagDACCausali;
import it.saga.pubblici.pagamenti.PagDACTipoVoci;
import it.saga.pubblici.pubblicita.PubDACParametriAnnuali;
import it.saga.pubblici.tributi.TriDACFasce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete subclass of the abstract PubParametriAnnualiMapper. It declares no state beyond the two
 * final mapper references below, and every method here uses them.
 */
public class PubParametriAnnualiMapperImpl extends PubParametriAnnualiMapper {

    /**
     * Fetched through MapStruct's Mappers factory when this object is built. Its instance methods
     * are called here: resolveProxy, lookup, resolveFakeProxy, resolve, loadUserLogCache and
     * toCdtDTOUserLog. By contrast, toCdtDTOPkLite, resolveToString and resolveCountUpd are called
     * statically on the class, so both call styles appear side by side.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    /**
     * Converts the message container in each direction: toMsgDTOContainer when building DTOs and
     * toMsgDacContainer when building DACs.
     */
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    /**
     * Builds one DTO from one DAC. A null source gives null. Otherwise the fresh DTO and the
     * source are first offered to cdtMapper.resolveProxy. Any non-null object it returns is handed
     * back as is, so none of the property copies and no resolveToString call run, and the newly
     * created DTO is dropped. Only a null answer from resolveProxy leads to the full copy below.
     */
    @Override
    public PubDTOParametriAnnuali toDTO(PubDACParametriAnnuali dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        // Created before the proxy check because resolveProxy takes it as an argument. It is
        // returned only when that check yields null.
        PubDTOParametriAnnuali pubDTOParametriAnnuali = new PubDTOParametriAnnuali();

        // Because this check comes before the copies, an early return carries none of the values
        // set below.
        PubDTOParametriAnnuali target = cdtMapper.resolveProxy(pubDTOParametriAnnuali, dac);
        if( target != null ){
            return target;
        }

        // Most properties are passed through unchanged. Three kinds are converted: the message
        // container via msgMessagesMapper, the two user ids via cdtMapper.toCdtDTOUserLog, and
        // each reference to another record via the static CdtMapper.toCdtDTOPkLite. A property
        // added to both classes needs a line here and matching lines in toDAC and
        // copyFieldsFromDtoToDac, or it is lost on a round trip.
        pubDTOParametriAnnuali.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        pubDTOParametriAnnuali.setCRUD( dac.getCRUD() );
        pubDTOParametriAnnuali.setPkid( dac.getPkid() );
        pubDTOParametriAnnuali.setDataIns( dac.getDataIns() );
        // The insert and update user ids go through an instance method of cdtMapper. In the batch
        // toDTO methods, this call always comes after loadUserLogCache has already received the
        // whole input.
        pubDTOParametriAnnuali.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        pubDTOParametriAnnuali.setDataUpd( dac.getDataUpd() );
        pubDTOParametriAnnuali.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        pubDTOParametriAnnuali.setCountUpd( dac.getCountUpd() );
        pubDTOParametriAnnuali.setAnno( dac.getAnno() );
        // From here on, each reference to another record (fascia, IVA codes, causali, Tv items,
        // ente gestore, esiti, fascia sanzioni) passes through the same static toCdtDTOPkLite
        // call.
        pubDTOParametriAnnuali.setFascia( CdtMapper.toCdtDTOPkLite( dac.getFascia() ) );
        pubDTOParametriAnnuali.setTipoCalcolo( dac.getTipoCalcolo() );
        pubDTOParametriAnnuali.setTipoCalcoloPeriodo( dac.getTipoCalcoloPeriodo() );
        pubDTOParametriAnnuali.setTipoTributo( dac.getTipoTributo() );
        pubDTOParametriAnnuali.setPercSanzInf( dac.getPercSanzInf() );
        pubDTOParametriAnnuali.setPercSanzOms( dac.getPercSanzOms() );
        pubDTOParametriAnnuali.setImpMinSanzInf( dac.getImpMinSanzInf() );
        pubDTOParametriAnnuali.setImpMinSanzOms( dac.getImpMinSanzOms() );
        pubDTOParametriAnnuali.setSpeseNotifica( dac.getSpeseNotifica() );
        pubDTOParametriAnnuali.setSpeseNotificaExtraCom( dac.getSpeseNotificaExtraCom() );
        pubDTOParametriAnnuali.setImpSanzErrForm( dac.getImpSanzErrForm() );
        pubDTOParametriAnnuali.setSogliaInf( dac.getSogliaInf() );
        pubDTOParametriAnnuali.setSogliaOms( dac.getSogliaOms() );
        pubDTOParametriAnnuali.setFlgRipetizioneInfedelta( dac.getFlgRipetizioneInfedelta() );
        pubDTOParametriAnnuali.setPercRidSanzioni( dac.getPercRidSanzioni() );
        pubDTOParametriAnnuali.setTipoSanzRidotte( dac.getTipoSanzRidotte() );
        pubDTOParametriAnnuali.setFlgRipetizioneOmessaDenuncia( dac.getFlgRipetizioneOmessaDenuncia() );
        pubDTOParametriAnnuali.setGgScadenzaDic( dac.getGgScadenzaDic() );
        pubDTOParametriAnnuali.setDataScadPresDic( dac.getDataScadPresDic() );
        pubDTOParametriAnnuali.setFlgArrotondaEuro( dac.getFlgArrotondaEuro() );
        pubDTOParametriAnnuali.setIvaSpeseNotifica( CdtMapper.toCdtDTOPkLite( dac.getIvaSpeseNotifica() ) );
        pubDTOParametriAnnuali.setIvaSanzioni( CdtMapper.toCdtDTOPkLite( dac.getIvaSanzioni() ) );
        pubDTOParametriAnnuali.setIvaInteressi( CdtMapper.toCdtDTOPkLite( dac.getIvaInteressi() ) );
        pubDTOParametriAnnuali.setGiorniRavvOpOms( dac.getGiorniRavvOpOms() );
        pubDTOParametriAnnuali.setGiorniRavvOpInf( dac.getGiorniRavvOpInf() );
        pubDTOParametriAnnuali.setGiorniTermineSanzRid( dac.getGiorniTermineSanzRid() );
        pubDTOParametriAnnuali.setSogliaProvv( dac.getSogliaProvv() );
        pubDTOParametriAnnuali.setFlgProvvSottoSogliaConsideraImposta( dac.getFlgProvvSottoSogliaConsideraImposta() );
        pubDTOParametriAnnuali.setFlgProvvSottoSogliaConsideraSanzioni( dac.getFlgProvvSottoSogliaConsideraSanzioni() );
        pubDTOParametriAnnuali.setFlgProvvSottoSogliaConsideraSpeseNot( dac.getFlgProvvSottoSogliaConsideraSpeseNot() );
        pubDTOParametriAnnuali.setSpeseNotificaEstero( dac.getSpeseNotificaEstero() );
        pubDTOParametriAnnuali.setCausale( CdtMapper.toCdtDTOPkLite( dac.getCausale() ) );
        pubDTOParametriAnnuali.setCausalePerm( CdtMapper.toCdtDTOPkLite( dac.getCausalePerm() ) );
        pubDTOParametriAnnuali.setCausaleTemp( CdtMapper.toCdtDTOPkLite( dac.getCausaleTemp() ) );
        pubDTOParametriAnnuali.setCausaleDc( CdtMapper.toCdtDTOPkLite( dac.getCausaleDc() ) );
        pubDTOParametriAnnuali.setCausaleNoteCredito( CdtMapper.toCdtDTOPkLite( dac.getCausaleNoteCredito() ) );
        pubDTOParametriAnnuali.setCausaleSoll( CdtMapper.toCdtDTOPkLite( dac.getCausaleSoll() ) );
        pubDTOParametriAnnuali.setCausaleProvv( CdtMapper.toCdtDTOPkLite( dac.getCausaleProvv() ) );
        pubDTOParametriAnnuali.setCausaleProvvLiq( CdtMapper.toCdtDTOPkLite( dac.getCausaleProvvLiq() ) );
        pubDTOParametriAnnuali.setCausaleProvvMisti( CdtMapper.toCdtDTOPkLite( dac.getCausaleProvvMisti() ) );
        pubDTOParametriAnnuali.setCausaleDcProvv( CdtMapper.toCdtDTOPkLite( dac.getCausaleDcProvv() ) );
        pubDTOParametriAnnuali.setTvArrotCauDef( CdtMapper.toCdtDTOPkLite( dac.getTvArrotCauDef() ) );
        pubDTOParametriAnnuali.setTvSpeseCauDef( CdtMapper.toCdtDTOPkLite( dac.getTvSpeseCauDef() ) );
        pubDTOParametriAnnuali.setTvArrotCauPerm( CdtMapper.toCdtDTOPkLite( dac.getTvArrotCauPerm() ) );
        pubDTOParametriAnnuali.setTvSpeseCauPerm( CdtMapper.toCdtDTOPkLite( dac.getTvSpeseCauPerm() ) );
        pubDTOParametriAnnuali.setTvArrotCauTemp( CdtMapper.toCdtDTOPkLite( dac.getTvArrotCauTemp() ) );
        pubDTOParametriAnnuali.setTvSpeseCauTemp( CdtMapper.toCdtDTOPkLite( dac.getTvSpeseCauTemp() ) );
        pubDTOParametriAnnuali.setTvArrotCauNc( CdtMapper.toCdtDTOPkLite( dac.getTvArrotCauNc() ) );
        pubDTOParametriAnnuali.setTvSpeseCauNc( CdtMapper.toCdtDTOPkLite( dac.getTvSpeseCauNc() ) );
        pubDTOParametriAnnuali.setTvArrotCauProvv( CdtMapper.toCdtDTOPkLite( dac.getTvArrotCauProvv() ) );
        pubDTOParametriAnnuali.setTvSpeseCauProvv( CdtMapper.toCdtDTOPkLite( dac.getTvSpeseCauProvv() ) );
        pubDTOParametriAnnuali.setEnteGestore( CdtMapper.toCdtDTOPkLite( dac.getEnteGestore() ) );
        pubDTOParametriAnnuali.setTitoloFunzRespProvv( dac.getTitoloFunzRespProvv() );
        pubDTOParametriAnnuali.setEsitoNotifica( CdtMapper.toCdtDTOPkLite( dac.getEsitoNotifica() ) );
        pubDTOParametriAnnuali.setEsitoNotificaExtraCom( CdtMapper.toCdtDTOPkLite( dac.getEsitoNotificaExtraCom() ) );
        pubDTOParametriAnnuali.setEsitoNotificaEstero( CdtMapper.toCdtDTOPkLite( dac.getEsitoNotificaEstero() ) );
        pubDTOParametriAnnuali.setFlgInteressiDec( dac.getFlgInteressiDec() );
        pubDTOParametriAnnuali.setPercSanzInfRavvOp( dac.getPercSanzInfRavvOp() );
        pubDTOParametriAnnuali.setPercSanzOmsRavvOp( dac.getPercSanzOmsRavvOp() );
        pubDTOParametriAnnuali.setFlgAccertRavvOpEntro( dac.getFlgAccertRavvOpEntro() );
        pubDTOParametriAnnuali.setFlgAccertRavvOp( dac.getFlgAccertRavvOp() );
        pubDTOParametriAnnuali.setImpMinSanzInfRavv( dac.getImpMinSanzInfRavv() );
        pubDTOParametriAnnuali.setImpMinSanzOmsRavv( dac.getImpMinSanzOmsRavv() );
        pubDTOParametriAnnuali.setFlgNoSanzioniProvv( dac.getFlgNoSanzioniProvv() );
        pubDTOParametriAnnuali.setFlgNoInteressiProvv( dac.getFlgNoInteressiProvv() );
        pubDTOParametriAnnuali.setNumRidSanz2011( dac.getNumRidSanz2011() );
        pubDTOParametriAnnuali.setDenRidSanz2011( dac.getDenRidSanz2011() );
        pubDTOParametriAnnuali.setFlgArrotondaEuroRavv( dac.getFlgArrotondaEuroRavv() );
        pubDTOParametriAnnuali.setFlgArrotondaEuroRimborsi( dac.getFlgArrotondaEuroRimborsi() );
        pubDTOParametriAnnuali.setPercSanzTardVers( dac.getPercSanzTardVers() );
        pubDTOParametriAnnuali.setPercSanzOmsVers( dac.getPercSanzOmsVers() );
        pubDTOParametriAnnuali.setImpMinSanzTardVers( dac.getImpMinSanzTardVers() );
        pubDTOParametriAnnuali.setImpMinSanzOmsVers( dac.getImpMinSanzOmsVers() );
        pubDTOParametriAnnuali.setGiorniRavvOpVers( dac.getGiorniRavvOpVers() );
        pubDTOParametriAnnuali.setFlgSabatoFestivo( dac.getFlgSabatoFestivo() );
        pubDTOParametriAnnuali.setFlgScadDtMezzo( dac.getFlgScadDtMezzo() );
        pubDTOParametriAnnuali.setTipoSanzRidotteLiq( dac.getTipoSanzRidotteLiq() );
        pubDTOParametriAnnuali.setPercRidSanzLiq( dac.getPercRidSanzLiq() );
        pubDTOParametriAnnuali.setFlgTipoCalcSanzVers( dac.getFlgTipoCalcSanzVers() );
        pubDTOParametriAnnuali.setFasciaSanzioni( CdtMapper.toCdtDTOPkLite( dac.getFasciaSanzioni() ) );
        pubDTOParametriAnnuali.setGiorniTermineSanzRidVers( dac.getGiorniTermineSanzRidVers() );
        pubDTOParametriAnnuali.setFlgAggSanzOmessoVersamento( dac.getFlgAggSanzOmessoVersamento() );
        pubDTOParametriAnnuali.setFlgUsaWkfAnnullamentoProvv( dac.getFlgUsaWkfAnnullamentoProvv() );
        pubDTOParametriAnnuali.setPercScontoOrdTriennale( dac.getPercScontoOrdTriennale() );
        pubDTOParametriAnnuali.setNumMinAnniScontoOrd( dac.getNumMinAnniScontoOrd() );
        pubDTOParametriAnnuali.setTitProvvOms( dac.getTitProvvOms() );
        pubDTOParametriAnnuali.setTitProvvInf( dac.getTitProvvInf() );
        pubDTOParametriAnnuali.setTitProvvLiq( dac.getTitProvvLiq() );
        pubDTOParametriAnnuali.setTitProvvCum( dac.getTitProvvCum() );
        pubDTOParametriAnnuali.setTitProvvRavv( dac.getTitProvvRavv() );
        pubDTOParametriAnnuali.setDataIniCalcIntOmessa( dac.getDataIniCalcIntOmessa() );

        // Runs only after every property has been set, so it works on the fully populated DTO
        // together with its source. It never runs when the proxy path returned early.
        CdtMapper.resolveToString( pubDTOParametriAnnuali, dac );

        return pubDTOParametriAnnuali;
    }

    /**
     * Array form. It allocates a result array of the same length, passes the still all-null array
     * and the source to loadUserLogCache once, then fills slot i with toDTO of source element i.
     * Example: source {a, null, b} gives {toDTO(a), null, toDTO(b)}, length 3. An empty source
     * gives an empty array, and loadUserLogCache is still called.
     */
    @Override
    public PubDTOParametriAnnuali[] toDTO(PubDACParametriAnnuali[] dacs) throws WebException {
        // A null source returns null before any cdtMapper call, so loadUserLogCache is not
        // reached.
        if ( dacs == null ) {
            return null;
        }

        PubDTOParametriAnnuali[] pubDTOParametriAnnualiTmp = new PubDTOParametriAnnuali[dacs.length];
        // Called once, before the loop, so it receives every source element before the first
        // per-element toDTO call runs.
        cdtMapper.loadUserLogCache( pubDTOParametriAnnualiTmp, dacs );

        // Advances in step with the for-each loop, so i always equals the position of the current
        // source element and each result lands at the same index.
        int i = 0;
        for ( PubDACParametriAnnuali dac : dacs ) {
            pubDTOParametriAnnualiTmp[i] = toDTO( dac );
            i++;
        }

        return pubDTOParametriAnnualiTmp;
    }

    /**
     * List form of the same flow. The result is empty when passed to loadUserLogCache and is
     * filled by add in iteration order. Its final size therefore equals the source size, and null
     * source entries become null results at the same positions.
     */
    @Override
    public List<PubDTOParametriAnnuali> toDTO(List<PubDACParametriAnnuali> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // Pre-sized to the source size to avoid regrowth. Capacity does not set the size, so the
        // list is still empty here.
        List<PubDTOParametriAnnuali> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );

        for ( PubDACParametriAnnuali dac : dacs ) {
            list.add( toDTO( dac ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same steps as the list form. Capacity comes from the array
     * length, and loadUserLogCache again sees the whole input first.
     */
    @Override
    public List<PubDTOParametriAnnuali> toDTOList(PubDACParametriAnnuali[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // The list starts empty, so result positions come only from the order of the add calls
        // below.
        List<PubDTOParametriAnnuali> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );

        for ( PubDACParametriAnnuali dac : dacs ) {
            list.add( toDTO( dac ) );
        }

        return list;
    }

    /**
     * List in, array out. The array length is fixed from dacs.size() before iteration, so the
     * list's size and its iteration must agree for index i to stay within bounds and fill every
     * slot.
     */
    @Override
    public PubDTOParametriAnnuali[] toDTOArray(List<PubDACParametriAnnuali> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        // All slots start null. Each one is overwritten in order by the loop below.
        PubDTOParametriAnnuali[] pubDTOParametriAnnualiTmp= new PubDTOParametriAnnuali[dacs.size()];
        cdtMapper.loadUserLogCache( pubDTOParametriAnnualiTmp, dacs );

        int i = 0;
        for ( PubDACParametriAnnuali dac : dacs ) {
            pubDTOParametriAnnualiTmp[i] = toDTO( dac );
            i++;
        }

        return pubDTOParametriAnnualiTmp;
    }

    /**
     * Builds one DAC from one DTO. A null DTO gives null. The target is not created here:
     * cdtMapper.lookup supplies it from the DTO and the requested class. resolveFakeProxy is
     * applied to the pair before any property is written, so the copies below land on top of what
     * those two calls produced.
     */
    @Override
    public PubDACParametriAnnuali toDAC(PubDTOParametriAnnuali dto) throws WebException {
        // Returning before lookup means a null DTO reaches neither cdtMapper call.
        if ( dto == null ) {
            return null;
        }

        // The returned object is used straight away by resolveFakeProxy and the setters, so lookup
        // must yield a non-null DAC for any non-null DTO.
        PubDACParametriAnnuali pubDACParametriAnnuali = cdtMapper.lookup( dto, PubDACParametriAnnuali.class );
        cdtMapper.resolveFakeProxy(dto, pubDACParametriAnnuali);

        // Reverse conversions mirror toDTO. Messages go through toMsgDacContainer. User-log
        // objects become Long ids, and each referenced item is resolved back to its record class
        // through cdtMapper.resolve, with the class passed explicitly. Properties appear in a
        // different order from toDTO, so compare by name when adding one.
        pubDACParametriAnnuali.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        pubDACParametriAnnuali.setPkid( dto.getPkid() );
        pubDACParametriAnnuali.setCRUD( dto.getCRUD() );
        pubDACParametriAnnuali.setDataIns( dto.getDataIns() );
        pubDACParametriAnnuali.setDataUpd( dto.getDataUpd() );
        pubDACParametriAnnuali.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        pubDACParametriAnnuali.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        // countUpd is copied here as given. resolveCountUpd then runs at the very end with both
        // objects.
        pubDACParametriAnnuali.setCountUpd( dto.getCountUpd() );
        pubDACParametriAnnuali.setAnno( dto.getAnno() );
        // The class argument must match the setter's parameter type. fascia and fasciaSanzioni
        // resolve to TriDACFasce, the three Iva properties to IvaDACIva, the three Esito
        // properties to MesDACEsiti, and enteGestore to An1DACAnagrafeUnica.
        pubDACParametriAnnuali.setFascia( cdtMapper.resolve( dto.getFascia(), TriDACFasce.class ) );
        pubDACParametriAnnuali.setTipoCalcolo( dto.getTipoCalcolo() );
        pubDACParametriAnnuali.setTipoCalcoloPeriodo( dto.getTipoCalcoloPeriodo() );
        pubDACParametriAnnuali.setPercSanzInf( dto.getPercSanzInf() );
        pubDACParametriAnnuali.setPercSanzOms( dto.getPercSanzOms() );
        pubDACParametriAnnuali.setImpMinSanzInf( dto.getImpMinSanzInf() );
        pubDACParametriAnnuali.setImpMinSanzOms( dto.getImpMinSanzOms() );
        pubDACParametriAnnuali.setSpeseNotifica( dto.getSpeseNotifica() );
        pubDACParametriAnnuali.setSpeseNotificaExtraCom( dto.getSpeseNotificaExtraCom() );
        pubDACParametriAnnuali.setImpSanzErrForm( dto.getImpSanzErrForm() );
        pubDACParametriAnnuali.setSogliaInf( dto.getSogliaInf() );
        pubDACParametriAnnuali.setSogliaOms( dto.getSogliaOms() );
        pubDACParametriAnnuali.setPercRidSanzioni( dto.getPercRidSanzioni() );
        pubDACParametriAnnuali.setFlgRipetizioneInfedelta( dto.getFlgRipetizioneInfedelta() );
        pubDACParametriAnnuali.setFlgRipetizioneOmessaDenuncia( dto.getFlgRipetizioneOmessaDenuncia() );
        pubDACParametriAnnuali.setTipoSanzRidotte( dto.getTipoSanzRidotte() );
        pubDACParametriAnnuali.setGgScadenzaDic( dto.getGgScadenzaDic() );
        pubDACParametriAnnuali.setDataScadPresDic( dto.getDataScadPresDic() );
        pubDACParametriAnnuali.setFlgArrotondaEuro( dto.getFlgArrotondaEuro() );
        pubDACParametriAnnuali.setFlgArrotondaEuroRavv( dto.getFlgArrotondaEuroRavv() );
        pubDACParametriAnnuali.setFlgArrotondaEuroRimborsi( dto.getFlgArrotondaEuroRimborsi() );
        pubDACParametriAnnuali.setIvaSpeseNotifica( cdtMapper.resolve( dto.getIvaSpeseNotifica(), IvaDACIva.class ) );
        pubDACParametriAnnuali.setIvaSanzioni( cdtMapper.resolve( dto.getIvaSanzioni(), IvaDACIva.class ) );
        pubDACParametriAnnuali.setIvaInteressi( cdtMapper.resolve( dto.getIvaInteressi(), IvaDACIva.class ) );
        pubDACParametriAnnuali.setGiorniRavvOpInf( dto.getGiorniRavvOpInf() );
        pubDACParametriAnnuali.setGiorniRavvOpOms( dto.getGiorniRavvOpOms() );
        pubDACParametriAnnuali.setGiorniTermineSanzRid( dto.getGiorniTermineSanzRid() );
        pubDACParametriAnnuali.setSogliaProvv( dto.getSogliaProvv() );
        pubDACParametriAnnuali.setSpeseNotificaEstero( dto.getSpeseNotificaEstero() );
        // Every Causale property resolves to PagDACCausali. Here they are spread through the
        // method rather than grouped as in toDTO.
        pubDACParametriAnnuali.setCausale( cdtMapper.resolve( dto.getCausale(), PagDACCausali.class ) );
        pubDACParametriAnnuali.setCausaleProvv( cdtMapper.resolve( dto.getCausaleProvv(), PagDACCausali.class ) );
        pubDACParametriAnnuali.setEnteGestore( cdtMapper.resolve( dto.getEnteGestore(), An1DACAnagrafeUnica.class ) );
        pubDACParametriAnnuali.setTitoloFunzRespProvv( dto.getTitoloFunzRespProvv() );
        pubDACParametriAnnuali.setEsitoNotifica( cdtMapper.resolve( dto.getEsitoNotifica(), MesDACEsiti.class ) );
        pubDACParametriAnnuali.setEsitoNotificaExtraCom( cdtMapper.resolve( dto.getEsitoNotificaExtraCom(), MesDACEsiti.class ) );
        pubDACParametriAnnuali.setEsitoNotificaEstero( cdtMapper.resolve( dto.getEsitoNotificaEstero(), MesDACEsiti.class ) );
        pubDACParametriAnnuali.setCausaleDc( cdtMapper.resolve( dto.getCausaleDc(), PagDACCausali.class ) );
        pubDACParametriAnnuali.setFlgInteressiDec( dto.getFlgInteressiDec() );
        pubDACParametriAnnuali.setPercSanzInfRavvOp( dto.getPercSanzInfRavvOp() );
        pubDACParametriAnnuali.setPercSanzOmsRavvOp( dto.getPercSanzOmsRavvOp() );
        pubDACParametriAnnuali.setFlgAccertRavvOpEntro( dto.getFlgAccertRavvOpEntro() );
        pubDACParametriAnnuali.setFlgAccertRavvOp( dto.getFlgAccertRavvOp() );
        pubDACParametriAnnuali.setImpMinSanzInfRavv( dto.getImpMinSanzInfRavv() );
        pubDACParametriAnnuali.setImpMinSanzOmsRavv( dto.getImpMinSanzOmsRavv() );
        pubDACParametriAnnuali.setFlgNoSanzioniProvv( dto.getFlgNoSanzioniProvv() );
        pubDACParametriAnnuali.setFlgNoInteressiProvv( dto.getFlgNoInteressiProvv() );
        pubDACParametriAnnuali.setNumRidSanz2011( dto.getNumRidSanz2011() );
        pubDACParametriAnnuali.setDenRidSanz2011( dto.getDenRidSanz2011() );
        pubDACParametriAnnuali.setPercSanzTardVers( dto.getPercSanzTardVers() );
        pubDACParametriAnnuali.setPercSanzOmsVers( dto.getPercSanzOmsVers() );
        pubDACParametriAnnuali.setImpMinSanzTardVers( dto.getImpMinSanzTardVers() );
        pubDACParametriAnnuali.setImpMinSanzOmsVers( dto.getImpMinSanzOmsVers() );
        pubDACParametriAnnuali.setGiorniRavvOpVers( dto.getGiorniRavvOpVers() );
        pubDACParametriAnnuali.setTipoTributo( dto.getTipoTributo() );
        pubDACParametriAnnuali.setFlgSabatoFestivo( dto.getFlgSabatoFestivo() );
        pubDACParametriAnnuali.setCausaleSoll( cdtMapper.resolve( dto.getCausaleSoll(), PagDACCausali.class ) );
        pubDACParametriAnnuali.setCausaleDcProvv( cdtMapper.resolve( dto.getCausaleDcProvv(), PagDACCausali.class ) );
        pubDACParametriAnnuali.setTipoSanzRidotteLiq( dto.getTipoSanzRidotteLiq() );
        pubDACParametriAnnuali.setPercRidSanzLiq( dto.getPercRidSanzLiq() );
        pubDACParametriAnnuali.setCausaleProvvLiq( cdtMapper.resolve( dto.getCausaleProvvLiq(), PagDACCausali.class ) );
        pubDACParametriAnnuali.setFlgTipoCalcSanzVers( dto.getFlgTipoCalcSanzVers() );
        pubDACParametriAnnuali.setFasciaSanzioni( cdtMapper.resolve( dto.getFasciaSanzioni(), TriDACFasce.class ) );
        pubDACParametriAnnuali.setGiorniTermineSanzRidVers( dto.getGiorniTermineSanzRidVers() );
        pubDACParametriAnnuali.setFlgAggSanzOmessoVersamento( dto.getFlgAggSanzOmessoVersamento() );
        pubDACParametriAnnuali.setCausaleNoteCredito( cdtMapper.resolve( dto.getCausaleNoteCredito(), PagDACCausali.class ) );
        pubDACParametriAnnuali.setFlgUsaWkfAnnullamentoProvv( dto.getFlgUsaWkfAnnullamentoProvv() );
        pubDACParametriAnnuali.setCausalePerm( cdtMapper.resolve( dto.getCausalePerm(), PagDACCausali.class ) );
        pubDACParametriAnnuali.setCausaleTemp( cdtMapper.resolve( dto.getCausaleTemp(), PagDACCausali.class ) );
        pubDACParametriAnnuali.setPercScontoOrdTriennale( dto.getPercScontoOrdTriennale() );
        pubDACParametriAnnuali.setNumMinAnniScontoOrd( dto.getNumMinAnniScontoOrd() );
        pubDACParametriAnnuali.setFlgProvvSottoSogliaConsideraImposta( dto.getFlgProvvSottoSogliaConsideraImposta() );
        pubDACParametriAnnuali.setFlgProvvSottoSogliaConsideraSanzioni( dto.getFlgProvvSottoSogliaConsideraSanzioni() );
        pubDACParametriAnnuali.setFlgProvvSottoSogliaConsideraSpeseNot( dto.getFlgProvvSottoSogliaConsideraSpeseNot() );
        pubDACParametriAnnuali.setFlgScadDtMezzo( dto.getFlgScadDtMezzo() );
        pubDACParametriAnnuali.setTitProvvOms( dto.getTitProvvOms() );
        pubDACParametriAnnuali.setTitProvvInf( dto.getTitProvvInf() );
        pubDACParametriAnnuali.setTitProvvLiq( dto.getTitProvvLiq() );
        pubDACParametriAnnuali.setTitProvvCum( dto.getTitProvvCum() );
        pubDACParametriAnnuali.setTitProvvRavv( dto.getTitProvvRavv() );
        pubDACParametriAnnuali.setDataIniCalcIntOmessa( dto.getDataIniCalcIntOmessa() );
        // The ten Tv properties resolve to PagDACTipoVoci, unlike the Causale properties around
        // them. Swapping the class argument would hand resolve the wrong target type.
        pubDACParametriAnnuali.setTvArrotCauDef( cdtMapper.resolve( dto.getTvArrotCauDef(), PagDACTipoVoci.class ) );
        pubDACParametriAnnuali.setTvSpeseCauDef( cdtMapper.resolve( dto.getTvSpeseCauDef(), PagDACTipoVoci.class ) );
        pubDACParametriAnnuali.setTvArrotCauPerm( cdtMapper.resolve( dto.getTvArrotCauPerm(), PagDACTipoVoci.class ) );
        pubDACParametriAnnuali.setTvSpeseCauPerm( cdtMapper.resolve( dto.getTvSpeseCauPerm(), PagDACTipoVoci.class ) );
        pubDACParametriAnnuali.setTvArrotCauTemp( cdtMapper.resolve( dto.getTvArrotCauTemp(), PagDACTipoVoci.class ) );
        pubDACParametriAnnuali.setTvSpeseCauTemp( cdtMapper.resolve( dto.getTvSpeseCauTemp(), PagDACTipoVoci.class ) );
        pubDACParametriAnnuali.setTvArrotCauNc( cdtMapper.resolve( dto.getTvArrotCauNc(), PagDACTipoVoci.class ) );
        pubDACParametriAnnuali.setTvSpeseCauNc( cdtMapper.resolve( dto.getTvSpeseCauNc(), PagDACTipoVoci.class ) );
        pubDACParametriAnnuali.setTvArrotCauProvv( cdtMapper.resolve( dto.getTvArrotCauProvv(), PagDACTipoVoci.class ) );
        pubDACParametriAnnuali.setTvSpeseCauProvv( cdtMapper.resolve( dto.getTvSpeseCauProvv(), PagDACTipoVoci.class ) );
        pubDACParametriAnnuali.setCausaleProvvMisti( cdtMapper.resolve( dto.getCausaleProvvMisti(), PagDACCausali.class ) );

        // Last step, taken once countUpd and every other property are already in place on the DAC.
        CdtMapper.resolveCountUpd( dto, pubDACParametriAnnuali );

        return pubDACParametriAnnuali;
    }

    /**
     * Array form of toDAC. The output has the same length, element i is mapped by toDAC, and null
     * elements stay null. Unlike the toDTO batch methods, no loadUserLogCache call precedes the
     * loop. A WebException from any element propagates, and the partly filled array is never
     * returned.
     */
    @Override
    public PubDACParametriAnnuali[] toDAC(PubDTOParametriAnnuali[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // All slots start null and are filled in source order by the loop.
        PubDACParametriAnnuali[] pubDACParametriAnnualiTmp = new PubDACParametriAnnuali[dtos.length];

        int i = 0;
        for ( PubDTOParametriAnnuali dto : dtos ) {
            pubDACParametriAnnualiTmp[i] = toDAC( dto );
            i++;
        }

        return pubDACParametriAnnualiTmp;
    }

    /**
     * List form. A pre-sized ArrayList is filled in order. Empty input gives an empty list, and
     * null input gives null.
     */
    @Override
    public List<PubDACParametriAnnuali> toDAC(List<PubDTOParametriAnnuali> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Capacity only; the list stays empty until the adds below.
        List<PubDACParametriAnnuali> list = new ArrayList<>( dtos.size() );
        for ( PubDTOParametriAnnuali dto : dtos ) {
            list.add( toDAC( dto ) );
        }

        return list;
    }

    /**
     * Array in, list out, with the same per-element toDAC calls and no cache step.
     */
    @Override
    public List<PubDACParametriAnnuali> toDACList(PubDTOParametriAnnuali[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Sized from the array length; null array elements are added as null results.
        List<PubDACParametriAnnuali> list = new ArrayList<>( dtos.length );
        for ( PubDTOParametriAnnuali dto : dtos ) {
            list.add( toDAC( dto ) );
        }

        return list;
    }

    /**
     * List in, array out. The array length comes from dtos.size() read once before the loop, so
     * the list must keep that size while it is iterated.
     */
    @Override
    public PubDACParametriAnnuali[] toDACArray(List<PubDTOParametriAnnuali> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        // Each slot is overwritten in iteration order through the index i below.
        PubDACParametriAnnuali[] pubDACParametriAnnualiTmp = new PubDACParametriAnnuali[dtos.size()];

        int i = 0;
        for ( PubDTOParametriAnnuali dto : dtos ) {
            pubDACParametriAnnualiTmp[i] = toDAC( dto );
            i++;
        }

        return pubDACParametriAnnualiTmp;
    }

    /**
     * Copies a DTO onto a DAC the caller already holds, instead of one obtained through lookup.
     * Otherwise the steps match toDAC: resolveFakeProxy first, the same property copies, and
     * resolveCountUpd last. The return value is the same dac reference that was passed in.
     */
    @Override
    public PubDACParametriAnnuali copyFieldsFromDtoToDac(PubDTOParametriAnnuali dto, PubDACParametriAnnuali dac) throws WebException {
        // A null dto returns null and leaves dac untouched, so a caller that keeps its own
        // reference sees no change.
        if ( dto == null ) {
            return null;
        }
        // As in toDAC, this runs before any setter, so the property copies below are applied after
        // it.
        cdtMapper.resolveFakeProxy(dto, dac);
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        // User-log objects become Long ids through cdtMapper.resolve, exactly as in toDAC.
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setAnno( dto.getAnno() );
        dac.setFascia( cdtMapper.resolve( dto.getFascia(), TriDACFasce.class ) );
        dac.setTipoCalcolo( dto.getTipoCalcolo() );
        dac.setTipoCalcoloPeriodo( dto.getTipoCalcoloPeriodo() );
        dac.setPercSanzInf( dto.getPercSanzInf() );
        dac.setPercSanzOms( dto.getPercSanzOms() );
        dac.setImpMinSanzInf( dto.getImpMinSanzInf() );
        dac.setImpMinSanzOms( dto.getImpMinSanzOms() );
        dac.setSpeseNotifica( dto.getSpeseNotifica() );
        dac.setSpeseNotificaExtraCom( dto.getSpeseNotificaExtraCom() );
        dac.setImpSanzErrForm( dto.getImpSanzErrForm() );
        dac.setSogliaInf( dto.getSogliaInf() );
        dac.setSogliaOms( dto.getSogliaOms() );
        dac.setPercRidSanzioni( dto.getPercRidSanzioni() );
        dac.setFlgRipetizioneInfedelta( dto.getFlgRipetizioneInfedelta() );
        dac.setFlgRipetizioneOmessaDenuncia( dto.getFlgRipetizioneOmessaDenuncia() );
        dac.setTipoSanzRidotte( dto.getTipoSanzRidotte() );
        dac.setGgScadenzaDic( dto.getGgScadenzaDic() );
        dac.setDataScadPresDic( dto.getDataScadPresDic() );
        dac.setFlgArrotondaEuro( dto.getFlgArrotondaEuro() );
        dac.setFlgArrotondaEuroRavv( dto.getFlgArrotondaEuroRavv() );
        dac.setFlgArrotondaEuroRimborsi( dto.getFlgArrotondaEuroRimborsi() );
        dac.setIvaSpeseNotifica( cdtMapper.resolve( dto.getIvaSpeseNotifica(), IvaDACIva.class ) );
        dac.setIvaSanzioni( cdtMapper.resolve( dto.getIvaSanzioni(), IvaDACIva.class ) );
        dac.setIvaInteressi( cdtMapper.resolve( dto.getIvaInteressi(), IvaDACIva.class ) );
        dac.setGiorniRavvOpInf( dto.getGiorniRavvOpInf() );
        dac.setGiorniRavvOpOms( dto.getGiorniRavvOpOms() );
        dac.setGiorniTermineSanzRid( dto.getGiorniTermineSanzRid() );
        dac.setSogliaProvv( dto.getSogliaProvv() );
        dac.setSpeseNotificaEstero( dto.getSpeseNotificaEstero() );
        dac.setCausale( cdtMapper.resolve( dto.getCausale(), PagDACCausali.class ) );
        dac.setCausaleProvv( cdtMapper.resolve( dto.getCausaleProvv(), PagDACCausali.class ) );
        dac.setEnteGestore( cdtMapper.resolve( dto.getEnteGestore(), An1DACAnagrafeUnica.class ) );
        dac.setTitoloFunzRespProvv( dto.getTitoloFunzRespProvv() );
        dac.setEsitoNotifica( cdtMapper.resolve( dto.getEsitoNotifica(), MesDACEsiti.class ) );
        dac.setEsitoNotificaExtraCom( cdtMapper.resolve( dto.getEsitoNotificaExtraCom(), MesDACEsiti.class ) );
        dac.setEsitoNotificaEstero( cdtMapper.resolve( dto.getEsitoNotificaEstero(), MesDACEsiti.class ) );
        dac.setCausaleDc( cdtMapper.resolve( dto.getCausaleDc(), PagDACCausali.class ) );
        dac.setFlgInteressiDec( dto.getFlgInteressiDec() );
        dac.setPercSanzInfRavvOp( dto.getPercSanzInfRavvOp() );
        dac.setPercSanzOmsRavvOp( dto.getPercSanzOmsRavvOp() );
        dac.setFlgAccertRavvOpEntro( dto.getFlgAccertRavvOpEntro() );
        dac.setFlgAccertRavvOp( dto.getFlgAccertRavvOp() );
        dac.setImpMinSanzInfRavv( dto.getImpMinSanzInfRavv() );
        dac.setImpMinSanzOmsRavv( dto.getImpMinSanzOmsRavv() );
        dac.setFlgNoSanzioniProvv( dto.getFlgNoSanzioniProvv() );
        dac.setFlgNoInteressiProvv( dto.getFlgNoInteressiProvv() );
        dac.setNumRidSanz2011( dto.getNumRidSanz2011() );
        dac.setDenRidSanz2011( dto.getDenRidSanz2011() );
        dac.setPercSanzTardVers( dto.getPercSanzTardVers() );
        dac.setPercSanzOmsVers( dto.getPercSanzOmsVers() );
        dac.setImpMinSanzTardVers( dto.getImpMinSanzTardVers() );
        dac.setImpMinSanzOmsVers( dto.getImpMinSanzOmsVers() );
        dac.setGiorniRavvOpVers( dto.getGiorniRavvOpVers() );
        dac.setTipoTributo( dto.getTipoTributo() );
        dac.setFlgSabatoFestivo( dto.getFlgSabatoFestivo() );
        dac.setCausaleSoll( cdtMapper.resolve( dto.getCausaleSoll(), PagDACCausali.class ) );
        dac.setCausaleDcProvv( cdtMapper.resolve( dto.getCausaleDcProvv(), PagDACCausali.class ) );
        dac.setTipoSanzRidotteLiq( dto.getTipoSanzRidotteLiq() );
        dac.setPercRidSanzLiq( dto.getPercRidSanzLiq() );
        dac.setCausaleProvvLiq( cdtMapper.resolve( dto.getCausaleProvvLiq(), PagDACCausali.class ) );
        dac.setFlgTipoCalcSanzVers( dto.getFlgTipoCalcSanzVers() );
        dac.setFasciaSanzioni( cdtMapper.resolve( dto.getFasciaSanzioni(), TriDACFasce.class ) );
        dac.setGiorniTermineSanzRidVers( dto.getGiorniTermineSanzRidVers() );
        dac.setFlgAggSanzOmessoVersamento( dto.getFlgAggSanzOmessoVersamento() );
        dac.setCausaleNoteCredito( cdtMapper.resolve( dto.getCausaleNoteCredito(), PagDACCausali.class ) );
        dac.setFlgUsaWkfAnnullamentoProvv( dto.getFlgUsaWkfAnnullamentoProvv() );
        dac.setCausalePerm( cdtMapper.resolve( dto.getCausalePerm(), PagDACCausali.class ) );
        dac.setCausaleTemp( cdtMapper.resolve( dto.getCausaleTemp(), PagDACCausali.class ) );
        dac.setPercScontoOrdTriennale( dto.getPercScontoOrdTriennale() );
        dac.setNumMinAnniScontoOrd( dto.getNumMinAnniScontoOrd() );
        dac.setFlgProvvSottoSogliaConsideraImposta( dto.getFlgProvvSottoSogliaConsideraImposta() );
        dac.setFlgProvvSottoSogliaConsideraSanzioni( dto.getFlgProvvSottoSogliaConsideraSanzioni() );
        dac.setFlgProvvSottoSogliaConsideraSpeseNot( dto.getFlgProvvSottoSogliaConsideraSpeseNot() );
        dac.setFlgScadDtMezzo( dto.getFlgScadDtMezzo() );
        dac.setTitProvvOms( dto.getTitProvvOms() );
        dac.setTitProvvInf( dto.getTitProvvInf() );
        dac.setTitProvvLiq( dto.getTitProvvLiq() );
        dac.setTitProvvCum( dto.getTitProvvCum() );
        dac.setTitProvvRavv( dto.getTitProvvRavv() );
        dac.setDataIniCalcIntOmessa( dto.getDataIniCalcIntOmessa() );
        // The Tv properties resolve to PagDACTipoVoci and the Causale properties to PagDACCausali,
        // the same pairing as toDAC.
        dac.setTvArrotCauDef( cdtMapper.resolve( dto.getTvArrotCauDef(), PagDACTipoVoci.class ) );
        dac.setTvSpeseCauDef( cdtMapper.resolve( dto.getTvSpeseCauDef(), PagDACTipoVoci.class ) );
        dac.setTvArrotCauPerm( cdtMapper.resolve( dto.getTvArrotCauPerm(), PagDACTipoVoci.class ) );
        dac.setTvSpeseCauPerm( cdtMapper.resolve( dto.getTvSpeseCauPerm(), PagDACTipoVoci.class ) );
        dac.setTvArrotCauTemp( cdtMapper.resolve( dto.getTvArrotCauTemp(), PagDACTipoVoci.class ) );
        dac.setTvSpeseCauTemp( cdtMapper.resolve( dto.getTvSpeseCauTemp(), PagDACTipoVoci.class ) );
        dac.setTvArrotCauNc( cdtMapper.resolve( dto.getTvArrotCauNc(), PagDACTipoVoci.class ) );
        dac.setTvSpeseCauNc( cdtMapper.resolve( dto.getTvSpeseCauNc(), PagDACTipoVoci.class ) );
        dac.setTvArrotCauProvv( cdtMapper.resolve( dto.getTvArrotCauProvv(), PagDACTipoVoci.class ) );
        dac.setTvSpeseCauProvv( cdtMapper.resolve( dto.getTvSpeseCauProvv(), PagDACTipoVoci.class ) );
        dac.setCausaleProvvMisti( cdtMapper.resolve( dto.getCausaleProvvMisti(), PagDACCausali.class ) );

        // Runs after all setters, including the direct countUpd copy above, matching the order
        // used in toDAC.
        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}

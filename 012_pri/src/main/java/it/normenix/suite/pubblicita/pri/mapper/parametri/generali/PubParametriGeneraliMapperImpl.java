/*
 * Converts PubDACParametriGenerali objects to PubDTOParametriGenerali and back, property by
 * property. The single-object toDTO and toDAC do the real work, and each array and list overload
 * allocates an output of the input's size and delegates element by element, so order and null
 * entries are kept. Plain values pass straight from getter to setter, while references go through
 * CdtMapper. Toward the DTO they become PkLite values via toCdtDTOPkLite, and toward the DAC
 * cdtMapper.resolve rebuilds them as a named class. The DTO-bound collection overloads call
 * loadUserLogCache once before converting any element, and copyFieldsFromDtoToDac fills a DAC the
 * caller supplies instead of one obtained by lookup.
 */
package it.normenix.suite.pubblicita.pri.mapper.parametri.generali;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pubblicita.pri.dto.parametri.generali.PubDTOParametriGenerali;
import it.saga.library.territorio.TerDACZone;
import it.saga.pubblici.iva.IvaDACIva;
import it.saga.pubblici.messiComunali.MesDACEsiti;
import it.saga.pubblici.organigramma.OrgDACOrganigramma;
import it.saga.pubblici.pagamenti.PagDACCodiciTributo;
import it.saga.pubblici.pagamenti.PagDACTipiPag;
import it.saga.pubblici.protocollo.ProDACMezziInvio;
import it.saga.pubblici.protocollo.ProDACTipiDocumento;
import it.saga.pubblici.protocollo.ProDACTitolario;
import it.saga.pubblici.pubblicita.PubDACParametriGenerali;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class PubParametriGeneraliMapperImpl extends PubParametriGeneraliMapper {
	

	/**
	 * Obtained once per mapper instance through MapStruct's Mappers.getMapper and reused by every
	 * call. It provides resolveProxy, lookup, resolveFakeProxy, toCdtDTOUserLog, resolve and
	 * loadUserLogCache, so any state it keeps is shared by all conversions made through this
	 * object. The static CdtMapper methods used elsewhere (toCdtDTOPkLite, resolveToString,
	 * resolveCountUpd) do not go through this instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions: toMsgDTOContainer when building a DTO,
	 * and toMsgDacContainer when building or filling a DAC. Like cdtMapper, it is created once and
	 * shared by every call on this instance.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Builds a DTO from one DAC, in a fixed order. First a blank DTO is created so that
	 * cdtMapper.resolveProxy can be asked about it together with the source. Only when that call
	 * returns null are the messages, audit data and every parameter copied, and
	 * CdtMapper.resolveToString is then given the filled object. Reference properties pass through
	 * toCdtDTOPkLite, and the two user ids pass through cdtMapper.toCdtDTOUserLog. A null DAC
	 * gives null, which the collection overloads depend on to leave null slots in place.
	 */
	@Override
	public PubDTOParametriGenerali toDTO(PubDACParametriGenerali dac) throws WebException {
		// Checking before any helper call means a null source never reaches resolveProxy or any
		// getter, and the result is null rather than an empty DTO.
		if (dac == null) {
			return null;
		}

		// The DTO is created before the proxy check because resolveProxy takes it as its first
		// argument. If the check returns something, this object is simply dropped.
		PubDTOParametriGenerali pubDTOParametriGenerali = new PubDTOParametriGenerali();
		// an already resolved proxy is returned as is
		PubDTOParametriGenerali target = cdtMapper.resolveProxy(pubDTOParametriGenerali, dac);
		// A non-null result ends the method at once. None of the copies below run and
		// resolveToString is not called, so the object from resolveProxy is handed back exactly as
		// it came.
		if (target != null) {
			return target;
		}

		// Messages are converted through the shared msgMessagesMapper rather than assigned
		// directly, so the DTO receives a container of the DTO-side type. toDAC and
		// copyFieldsFromDtoToDac do the reverse with toMsgDacContainer.
		pubDTOParametriGenerali.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		// The CRUD marker, primary key, insert and update timestamps and update counter are
		// carried over without conversion. toDAC and copyFieldsFromDtoToDac read the same
		// properties back from the DTO.
		pubDTOParametriGenerali.setCRUD(dac.getCRUD());
		pubDTOParametriGenerali.setPkid(dac.getPkid());
		pubDTOParametriGenerali.setDataIns(dac.getDataIns());
		// User ids are not copied as raw values; toCdtDTOUserLog on the shared instance converts
		// each one, and the DAC direction reverses this with cdtMapper.resolve(..., Long.class).
		// When this method is reached from a collection overload, loadUserLogCache has already
		// been called once on that same instance for the whole batch.
		pubDTOParametriGenerali.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		pubDTOParametriGenerali.setDataUpd(dac.getDataUpd());
		pubDTOParametriGenerali.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		pubDTOParametriGenerali.setCountUpd(dac.getCountUpd());
		// The idEnum properties from here through idEnumNoRiduzPrimoAnno, and the flag, type,
		// text, date and amount properties further down, are plain getter-to-setter copies. Only
		// reference properties and the two user ids involve a CdtMapper call.
		pubDTOParametriGenerali.setIdEnumPubbPerm(dac.getIdEnumPubbPerm());
		pubDTOParametriGenerali.setIdEnumPubbTemp(dac.getIdEnumPubbTemp());
		pubDTOParametriGenerali.setIdEnumCatNorm(dac.getIdEnumCatNorm());
		pubDTOParametriGenerali.setIdEnumCatSpec(dac.getIdEnumCatSpec());
		pubDTOParametriGenerali.setIdEnumPropPrivata(dac.getIdEnumPropPrivata());
		pubDTOParametriGenerali.setIdEnumPropDemaniale(dac.getIdEnumPropDemaniale());
		pubDTOParametriGenerali.setIdEnumPropUrbano(dac.getIdEnumPropUrbano());
		pubDTOParametriGenerali.setIdEnumPropExtraurbano(dac.getIdEnumPropExtraurbano());
		pubDTOParametriGenerali.setIdEnumNoLum(dac.getIdEnumNoLum());
		pubDTOParametriGenerali.setIdEnumLum(dac.getIdEnumLum());
		pubDTOParametriGenerali.setIdEnumContoProprio(dac.getIdEnumContoProprio());
		pubDTOParametriGenerali.setIdEnumContoAltrui(dac.getIdEnumContoAltrui());
		pubDTOParametriGenerali.setIdEnumPubbInterna(dac.getIdEnumPubbInterna());
		pubDTOParametriGenerali.setIdEnumPubbEsterna(dac.getIdEnumPubbEsterna());
		pubDTOParametriGenerali.setIdEnumVeicSup3000(dac.getIdEnumVeicSup3000());
		pubDTOParametriGenerali.setIdEnumVeicInf3000(dac.getIdEnumVeicInf3000());
		pubDTOParametriGenerali.setIdEnumVeicAltro(dac.getIdEnumVeicAltro());
		pubDTOParametriGenerali.setIdEnumNoServLinea(dac.getIdEnumNoServLinea());
		pubDTOParametriGenerali.setIdEnumServLinea(dac.getIdEnumServLinea());
		pubDTOParametriGenerali.setIdEnumNoRimorchio(dac.getIdEnumNoRimorchio());
		pubDTOParametriGenerali.setIdEnumRimorchio(dac.getIdEnumRimorchio());
		pubDTOParametriGenerali.setIdEnumNoComm(dac.getIdEnumNoComm());
		pubDTOParametriGenerali.setIdEnumComm(dac.getIdEnumComm());
		pubDTOParametriGenerali.setIdEnumNonEsente(dac.getIdEnumNonEsente());
		pubDTOParametriGenerali.setIdEnumEsenteNoCalc(dac.getIdEnumEsenteNoCalc());
		pubDTOParametriGenerali.setIdEnumEsenteStat(dac.getIdEnumEsenteStat());
		pubDTOParametriGenerali.setIdEnumEsenteFin(dac.getIdEnumEsenteFin());
		pubDTOParametriGenerali.setIdEnumRiduzPrimoAnno(dac.getIdEnumRiduzPrimoAnno());
		pubDTOParametriGenerali.setIdEnumNoRiduzPrimoAnno(dac.getIdEnumNoRiduzPrimoAnno());
		pubDTOParametriGenerali.setPageSize(dac.getPageSize());
		pubDTOParametriGenerali.setFlgCalcoloIndotto(dac.getFlgCalcoloIndotto());
		pubDTOParametriGenerali.setDataPosCont(dac.getDataPosCont());
		// This is the first reference property, reduced here by the static
		// CdtMapper.toCdtDTOPkLite. Each such property has a matching cdtMapper.resolve call in
		// toDAC and in copyFieldsFromDtoToDac that names the concrete DAC class, here
		// OrgDACOrganigramma. Adding a reference property therefore means adding all three lines
		// with the same class.
		pubDTOParametriGenerali.setFunzStpDocCont(CdtMapper.toCdtDTOPkLite(dac.getFunzStpDocCont()));
		pubDTOParametriGenerali.setCcProvv(dac.getCcProvv());
		pubDTOParametriGenerali.setIntestCcProvv1(dac.getIntestCcProvv1());
		pubDTOParametriGenerali.setIntestCcProvv2(dac.getIntestCcProvv2());
		pubDTOParametriGenerali.setFlgStpLogo(dac.getFlgStpLogo());
		pubDTOParametriGenerali.setFlgStpSfongoBollViol(dac.getFlgStpSfongoBollViol());
		pubDTOParametriGenerali.setFlgStpCcIntestViol(dac.getFlgStpCcIntestViol());
		pubDTOParametriGenerali.setFlgStpComumeDestViol(dac.getFlgStpComumeDestViol());
		pubDTOParametriGenerali.setTipoStpViolRid(dac.getTipoStpViolRid());
		pubDTOParametriGenerali.setFlgStpNumGenProvv(dac.getFlgStpNumGenProvv());
		pubDTOParametriGenerali.setTipoDestProvv(dac.getTipoDestProvv());
		// This uses the same PkLite conversion. Back in the DAC direction, respProc,
		// funzStpDocCont, funzStpDich and ufficioMitt are all resolved as OrgDACOrganigramma.
		pubDTOParametriGenerali.setRespProc(CdtMapper.toCdtDTOPkLite(dac.getRespProc()));
		pubDTOParametriGenerali.setCaricaRespProc(dac.getCaricaRespProc());
		pubDTOParametriGenerali.setLeggeFirmaFunz(dac.getLeggeFirmaFunz());
		pubDTOParametriGenerali.setLeggeFirmaResp(dac.getLeggeFirmaResp());
		pubDTOParametriGenerali.setInfoPrivacy(dac.getInfoPrivacy());
		pubDTOParametriGenerali.setTestoFinaleProvv(dac.getTestoFinaleProvv());
		pubDTOParametriGenerali.setCcBoll(dac.getCcBoll());
		pubDTOParametriGenerali.setIntestCcBoll1(dac.getIntestCcBoll1());
		pubDTOParametriGenerali.setIntestCcBoll2(dac.getIntestCcBoll2());
		pubDTOParametriGenerali.setFlgStpSfongoBoll(dac.getFlgStpSfongoBoll());
		pubDTOParametriGenerali.setFlgStpCcIntestBoll896(dac.getFlgStpCcIntestBoll896());
		pubDTOParametriGenerali.setFlgStpCcTipoBoll896(dac.getFlgStpCcTipoBoll896());
		pubDTOParametriGenerali.setStpImpNegBoll896(dac.getStpImpNegBoll896());
		pubDTOParametriGenerali.setStpAddCcBoll896(dac.getStpAddCcBoll896());
		pubDTOParametriGenerali.setFunzStpDich(CdtMapper.toCdtDTOPkLite(dac.getFunzStpDich()));
		pubDTOParametriGenerali.setFlgCalcolaOcr(dac.getFlgCalcolaOcr());
		pubDTOParametriGenerali.setFlgGestDistMT(dac.getFlgGestDistMT());
		pubDTOParametriGenerali.setFlgSpeseSped(dac.getFlgSpeseSped());
		pubDTOParametriGenerali.setFlgRateizzPosCont(dac.getFlgRateizzPosCont());
		pubDTOParametriGenerali.setTipoRecuperoRateScad(dac.getTipoRecuperoRateScad());
		// This reference is resolved back as IvaDACIva in the DAC direction, the only property
		// that uses that class.
		pubDTOParametriGenerali.setIvaSpeseSped(CdtMapper.toCdtDTOPkLite(dac.getIvaSpeseSped()));
		pubDTOParametriGenerali.setDesSpeseSped(dac.getDesSpeseSped());
		pubDTOParametriGenerali.setDesSpeseSpedExtraCom(dac.getDesSpeseSpedExtraCom());
		pubDTOParametriGenerali.setSpeseSped(dac.getSpeseSped());
		pubDTOParametriGenerali.setSpeseSpedExtraCom(dac.getSpeseSpedExtraCom());
		pubDTOParametriGenerali.setFlgSalvaCalOrdZero(dac.getFlgSalvaCalOrdZero());
		pubDTOParametriGenerali.setFlgSalvaCalOrdZeroFirst(dac.getFlgSalvaCalOrdZeroFirst());
		pubDTOParametriGenerali.setFlgSalvaCalAccZero(dac.getFlgSalvaCalAccZero());
		pubDTOParametriGenerali.setStatoCongNeg(dac.getStatoCongNeg());
		pubDTOParametriGenerali.setNumAnniAccert(dac.getNumAnniAccert());
		pubDTOParametriGenerali.setSogliaSaveCalc(dac.getSogliaSaveCalc());
		pubDTOParametriGenerali.setWkfGenerico(dac.getWkfGenerico());
		pubDTOParametriGenerali.setWkfRimborso(dac.getWkfRimborso());
		pubDTOParametriGenerali.setWkfDeduzioni(dac.getWkfDeduzioni());
		pubDTOParametriGenerali.setWkfConcordato(dac.getWkfConcordato());
		pubDTOParametriGenerali.setWkfRateizzazione(dac.getWkfRateizzazione());
		pubDTOParametriGenerali.setWkfRicorso(dac.getWkfRicorso());
		pubDTOParametriGenerali.setWkfFallimento(dac.getWkfFallimento());
		pubDTOParametriGenerali.setUfficioMitt(CdtMapper.toCdtDTOPkLite(dac.getUfficioMitt()));
		pubDTOParametriGenerali.setDesProvv(dac.getDesProvv());
		// This document-type reference and the classification reference below, together with their
		// annulment counterparts, map back to ProDACTipiDocumento and ProDACTitolario
		// respectively.
		pubDTOParametriGenerali.setTipoDocProvv(CdtMapper.toCdtDTOPkLite(dac.getTipoDocProvv()));
		pubDTOParametriGenerali.setClassProvv(CdtMapper.toCdtDTOPkLite(dac.getClassProvv()));
		pubDTOParametriGenerali.setDesProvvAnnull(dac.getDesProvvAnnull());
		pubDTOParametriGenerali.setTipoDocProvvAnnull(CdtMapper.toCdtDTOPkLite(dac.getTipoDocProvvAnnull()));
		pubDTOParametriGenerali.setClassProvvAnnull(CdtMapper.toCdtDTOPkLite(dac.getClassProvvAnnull()));
		pubDTOParametriGenerali.setFlgProvvUnico(dac.getFlgProvvUnico());
		pubDTOParametriGenerali.setFlgProvvMisto(dac.getFlgProvvMisto());
		pubDTOParametriGenerali.setFlgProvvMultiAnno(dac.getFlgProvvMultiAnno());
		pubDTOParametriGenerali.setFlgProvvMultiMezzo(dac.getFlgProvvMultiMezzo());
		pubDTOParametriGenerali.setFlgStampaProvvUnico(dac.getFlgStampaProvvUnico());
		pubDTOParametriGenerali.setGgRicorsoProvv(dac.getGgRicorsoProvv());
		pubDTOParametriGenerali.setGgPagamentoProvv(dac.getGgPagamentoProvv());
		pubDTOParametriGenerali.setPrefissoOcr(dac.getPrefissoOcr());
		pubDTOParametriGenerali.setTipoArrotondamentoSup(dac.getTipoArrotondamentoSup());
		pubDTOParametriGenerali.setFlgStpComunePubb(dac.getFlgStpComunePubb());
		pubDTOParametriGenerali.setFlgIva(dac.getFlgIva());
		pubDTOParametriGenerali.setFlgStpLogoDoc(dac.getFlgStpLogoDoc());
		pubDTOParametriGenerali.setTipoTariffaPolifacciale(dac.getTipoTariffaPolifacciale());
		pubDTOParametriGenerali.setFlgStpImpBollRavvOpe(dac.getFlgStpImpBollRavvOpe());
		pubDTOParametriGenerali.setTipoDataRuolo(dac.getTipoDataRuolo());
		pubDTOParametriGenerali.setCodTribIva(CdtMapper.toCdtDTOPkLite(dac.getCodTribIva()));
		pubDTOParametriGenerali.setFlgExpDisc354(dac.getFlgExpDisc354());
		pubDTOParametriGenerali.setFldDettDoc(dac.getFldDettDoc());
		pubDTOParametriGenerali.setFlgStpDocDettPersonal(dac.getFlgStpDocDettPersonal());
		pubDTOParametriGenerali.setFlgStpProvvDettPersonal(dac.getFlgStpProvvDettPersonal());
		pubDTOParametriGenerali.setFlgDettDocDescrizione(dac.getFlgDettDocDescrizione());
		pubDTOParametriGenerali.setFlgDettDocMessaggio(dac.getFlgDettDocMessaggio());
		pubDTOParametriGenerali.setFlgDettDocCategoria(dac.getFlgDettDocCategoria());
		pubDTOParametriGenerali.setFlgDettDocTipo(dac.getFlgDettDocTipo());
		pubDTOParametriGenerali.setFlgDettDocAccesso(dac.getFlgDettDocAccesso());
		pubDTOParametriGenerali.setFlgDettDocCatSpe(dac.getFlgDettDocCatSpe());
		pubDTOParametriGenerali.setFlgDettDocAspetto(dac.getFlgDettDocAspetto());
		pubDTOParametriGenerali.setFlgDettDocCarattere(dac.getFlgDettDocCarattere());
		pubDTOParametriGenerali.setFlgDettDocProprieta(dac.getFlgDettDocProprieta());
		pubDTOParametriGenerali.setFlgDettDocFacciate(dac.getFlgDettDocFacciate());
		pubDTOParametriGenerali.setFlgDettDocQta(dac.getFlgDettDocQta());
		pubDTOParametriGenerali.setFlgDettDocTarga(dac.getFlgDettDocTarga());
		pubDTOParametriGenerali.setFlgDettDocEsenzione(dac.getFlgDettDocEsenzione());
		pubDTOParametriGenerali.setFlgDettDocRiduzione(dac.getFlgDettDocRiduzione());
		pubDTOParametriGenerali.setFlgDettDocNote(dac.getFlgDettDocNote());
		pubDTOParametriGenerali.setFlgDettDocAutorizzazione(dac.getFlgDettDocAutorizzazione());
		pubDTOParametriGenerali.setFlgDettDocPratica(dac.getFlgDettDocPratica());
		pubDTOParametriGenerali.setDataIniRid2011(dac.getDataIniRid2011());
		pubDTOParametriGenerali.setFlgGenerazioneLiquidazione(dac.getFlgGenerazioneLiquidazione());
		pubDTOParametriGenerali.setFlgSceltaFasciaSanzXVersTardivi(dac.getFlgSceltaFasciaSanzXVersTardivi());
		pubDTOParametriGenerali.setFlgStmpDettProvv(dac.getFlgStmpDettProvv());
		pubDTOParametriGenerali.setFlgCalcMinSanz(dac.getFlgCalcMinSanz());
		pubDTOParametriGenerali.setFlgStmpNoteProvv(dac.getFlgStmpNoteProvv());
		pubDTOParametriGenerali.setFlgStmpRespProc(dac.getFlgStmpRespProc());
		pubDTOParametriGenerali.setImpMinDocPos(dac.getImpMinDocPos());
		pubDTOParametriGenerali.setImpMinDocNeg(dac.getImpMinDocNeg());
		pubDTOParametriGenerali.setTipoMinDocPos(dac.getTipoMinDocPos());
		pubDTOParametriGenerali.setTipoMinDocNeg(dac.getTipoMinDocNeg());
		pubDTOParametriGenerali.setTipoCompSpesePagate(dac.getTipoCompSpesePagate());
		pubDTOParametriGenerali.setDesProtRat(dac.getDesProtRat());
		// tipoDocRat and titolarioRat map back to ProDACTipiDocumento and ProDACTitolario. The
		// three sending-method references that follow are resolved back as ProDACMezziInvio.
		pubDTOParametriGenerali.setTipoDocRat(CdtMapper.toCdtDTOPkLite(dac.getTipoDocRat()));
		pubDTOParametriGenerali.setTitolarioRat(CdtMapper.toCdtDTOPkLite(dac.getTitolarioRat()));
		pubDTOParametriGenerali.setMezzoInvioProvv(CdtMapper.toCdtDTOPkLite(dac.getMezzoInvioProvv()));
		pubDTOParametriGenerali.setMezzoInvioProvvAnnull(CdtMapper.toCdtDTOPkLite(dac.getMezzoInvioProvvAnnull()));
		pubDTOParametriGenerali.setMezzoInvioRat(CdtMapper.toCdtDTOPkLite(dac.getMezzoInvioRat()));
		pubDTOParametriGenerali.setCodiceIbanProvv(dac.getCodiceIbanProvv());
		pubDTOParametriGenerali.setFlgStmpCodiceIbanProvv(dac.getFlgStmpCodiceIbanProvv());
		pubDTOParametriGenerali.setCodiceIban(dac.getCodiceIban());
		pubDTOParametriGenerali.setFlgStpBollExpProvv(dac.getFlgStpBollExpProvv());
		pubDTOParametriGenerali.setAutorizzazioneExpProvv(dac.getAutorizzazioneExpProvv());
		pubDTOParametriGenerali.setUffSpedExpProvv(dac.getUffSpedExpProvv());
		pubDTOParametriGenerali.setFlgRaccExpProvv(dac.getFlgRaccExpProvv());
		pubDTOParametriGenerali.setMittenteExpProvv(dac.getMittenteExpProvv());
		pubDTOParametriGenerali.setFlgDataSpedExpProvv(dac.getFlgDataSpedExpProvv());
		pubDTOParametriGenerali.setFlgStpIndExpProvv(dac.getFlgStpIndExpProvv());
		pubDTOParametriGenerali.setFlgNotificaAgExpProvv(dac.getFlgNotificaAgExpProvv());
		pubDTOParametriGenerali.setFlgStEstremiattoF24Provv(dac.getFlgStEstremiattoF24Provv());
		pubDTOParametriGenerali.setNomeLibreriaPdf(dac.getNomeLibreriaPdf());
		// This reference is resolved back as MesDACEsiti in the DAC direction.
		pubDTOParametriGenerali.setEsitoNotifica(CdtMapper.toCdtDTOPkLite(dac.getEsitoNotifica()));
		pubDTOParametriGenerali.setTipoDataMancatoRecapito(dac.getTipoDataMancatoRecapito());
		pubDTOParametriGenerali.setNumeroGiorniAggiuntiGiacenza(dac.getNumeroGiorniAggiuntiGiacenza());
		pubDTOParametriGenerali.setFlgAbilitaCtr(dac.getFlgAbilitaCtr());
		pubDTOParametriGenerali.setFlgArrotBifacSingolaFaccia(dac.getFlgArrotBifacSingolaFaccia());
		pubDTOParametriGenerali.setTipoArrotSupFrecce(dac.getTipoArrotSupFrecce());
		pubDTOParametriGenerali.setTipoArrotSupFreccePolif(dac.getTipoArrotSupFreccePolif());
		pubDTOParametriGenerali.setFlgTipoDocLiq(dac.getFlgTipoDocLiq());
		pubDTOParametriGenerali.setTipoSede(dac.getTipoSede());
		pubDTOParametriGenerali.setFlgPosContPermTemp(dac.getFlgPosContPermTemp());
		pubDTOParametriGenerali.setTipoAccorpaRegPag(dac.getTipoAccorpaRegPag());
		pubDTOParametriGenerali.setFlgStampaModelloF24(dac.getFlgStampaModelloF24());
		pubDTOParametriGenerali.setFlgArrotondaVociF24(dac.getFlgArrotondaVociF24());
		pubDTOParametriGenerali.setFlgArrotondaVociF24Provv(dac.getFlgArrotondaVociF24Provv());
		pubDTOParametriGenerali.setFlgStampaScadenzaF24(dac.getFlgStampaScadenzaF24());
		pubDTOParametriGenerali.setTestoScadenzaF24(dac.getTestoScadenzaF24());
		pubDTOParametriGenerali.setFlgSpedizioneObbligatoria(dac.getFlgSpedizioneObbligatoria());
		pubDTOParametriGenerali.setFlgSpedizioneObbligatoriaNc(dac.getFlgSpedizioneObbligatoriaNc());
		pubDTOParametriGenerali.setFlgRiduzPrimoAnno(dac.getFlgRiduzPrimoAnno());
		pubDTOParametriGenerali.setDataIniRiduzPrimoAnno(dac.getDataIniRiduzPrimoAnno());
		// This reference is resolved back as TerDACZone in the DAC direction.
		pubDTOParametriGenerali.setZonaMezzi(CdtMapper.toCdtDTOPkLite(dac.getZonaMezzi()));
		pubDTOParametriGenerali.setAutPostale(dac.getAutPostale());
		pubDTOParametriGenerali.setAutPostaleProvv(dac.getAutPostaleProvv());
		pubDTOParametriGenerali.setNumMaxMezzi4PosCont(dac.getNumMaxMezzi4PosCont());
		pubDTOParametriGenerali.setTipoEnte(dac.getTipoEnte());
		pubDTOParametriGenerali.setNumAnniCalcVisual(dac.getNumAnniCalcVisual());
		pubDTOParametriGenerali.setFlgRefreshAutomatico(dac.getFlgRefreshAutomatico());
		pubDTOParametriGenerali.setFlgShowSubentri(dac.getFlgShowSubentri());
		pubDTOParametriGenerali.setTitDocCont(dac.getTitDocCont());
		// These six payment-type references are converted one by one with no shared state between
		// them, and all of them map back to PagDACTipiPag in the DAC direction.
		pubDTOParametriGenerali.setTipoPagTD896Perm(CdtMapper.toCdtDTOPkLite(dac.getTipoPagTD896Perm()));
		pubDTOParametriGenerali.setTipoPagTD896Temp(CdtMapper.toCdtDTOPkLite(dac.getTipoPagTD896Temp()));
		pubDTOParametriGenerali.setTipoPagF24Perm(CdtMapper.toCdtDTOPkLite(dac.getTipoPagF24Perm()));
		pubDTOParametriGenerali.setTipoPagF24Temp(CdtMapper.toCdtDTOPkLite(dac.getTipoPagF24Temp()));
		pubDTOParametriGenerali.setTipoPagPagoPaPerm(CdtMapper.toCdtDTOPkLite(dac.getTipoPagPagoPaPerm()));
		pubDTOParametriGenerali.setTipoPagPagoPaTemp(CdtMapper.toCdtDTOPkLite(dac.getTipoPagPagoPaTemp()));
		pubDTOParametriGenerali.setFlgMostraCampiSaldato(dac.getFlgMostraCampiSaldato());

		// This is called only after every property is set, so it receives the complete DTO
		// together with its source. A setter moved below this line would not yet be on the DTO
		// when this step runs.
		CdtMapper.resolveToString(pubDTOParametriGenerali, dac);
		// The object returned is the one created at the top of the method, now filled.
		return pubDTOParametriGenerali;
	}

	/**
	 * Converts an array to an array. The output is allocated at the input length and filled slot
	 * by slot, so slot k of the result always corresponds to slot k of the input. A null element
	 * yields null in its slot because the single-object toDTO returns null. For example, input [a,
	 * null, b] gives [toDTO(a), null, toDTO(b)], of length 3. An empty array gives an empty array,
	 * and a null array gives null.
	 */
	@Override
	public PubDTOParametriGenerali[] toDTO(PubDACParametriGenerali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}

		// The array is allocated before loadUserLogCache because that call receives the
		// still-empty output container along with the source array.
		PubDTOParametriGenerali[] pubDTOParametriGeneraliTmp = new PubDTOParametriGenerali[dacArray.length];

		// This runs once for the whole batch and strictly before any element is converted, so
		// whatever it leaves on the shared cdtMapper is in place when each toDTO call reaches
		// toCdtDTOUserLog. Calling the single-object toDTO directly skips this step.
		cdtMapper.loadUserLogCache(pubDTOParametriGeneraliTmp, dacArray);

		// The enhanced for loop provides no index, so i is advanced by hand after each store. It
		// never exceeds length - 1 because the loop visits exactly dacArray.length elements.
		int i = 0;
		for (PubDACParametriGenerali pubDACParametriGenerali : dacArray) {
			// A WebException from any element propagates immediately. The partly filled array is
			// then discarded, since it is returned only after the loop finishes.
			pubDTOParametriGeneraliTmp[i] = toDTO(pubDACParametriGenerali);
			i++;
		}

		return pubDTOParametriGeneraliTmp;
	}

	/**
	 * List-to-list form of the same conversion. The result keeps the input's order and size, with
	 * null wherever the input holds null. A null list gives null, and an empty list gives an empty
	 * ArrayList.
	 */
	@Override
	public List<PubDTOParametriGenerali> toDTO(List<PubDACParametriGenerali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}

		// The capacity is preset to the input size only to avoid regrowth while adding. The list
		// still starts empty and grows by one entry per element.
		List<PubDTOParametriGenerali> list = new ArrayList<>(dacList.size());

		// This is the same batch preparation as in the array overload, made here with the empty
		// result list and the source list before the loop.
		cdtMapper.loadUserLogCache(list, dacList);

		// Elements are appended in iteration order, so the size of the result ends up equal to
		// dacList.size().
		for (PubDACParametriGenerali pubDACParametriGenerali : dacList) {
			list.add(toDTO(pubDACParametriGenerali));
		}

		return list;
	}

	/**
	 * Converts an array into a list, with the same order, length and null handling as the other
	 * DTO-bound overloads. It also makes the single loadUserLogCache call before the loop.
	 */
	@Override
	public List<PubDTOParametriGenerali> toDTOList(PubDACParametriGenerali[] dacArray) throws WebException {
		if (dacArray == null) {
			return null;
		}

		List<PubDTOParametriGenerali> list = new ArrayList<>(dacArray.length);
		cdtMapper.loadUserLogCache(list, dacArray);

		for (PubDACParametriGenerali pubDACParametriGenerali : dacArray) {
			list.add(toDTO(pubDACParametriGenerali));
		}

		return list;
	}

	/**
	 * Converts a list into an array. The array length is fixed from size() before iteration, and
	 * elements are placed in the list's iteration order, so the list is expected to keep its size
	 * while this runs.
	 */
	@Override
	public PubDTOParametriGenerali[] toDTOArray(List<PubDACParametriGenerali> dacList) throws WebException {
		if (dacList == null) {
			return null;
		}

		PubDTOParametriGenerali[] pubDTOParametriGeneraliTmp = new PubDTOParametriGenerali[dacList.size()];

		// Called with the empty array and the source list before any element is converted,
		// matching the other DTO-bound overloads.
		cdtMapper.loadUserLogCache(pubDTOParametriGeneraliTmp, dacList);

		int i = 0;
		for (PubDACParametriGenerali pubDACParametriGenerali : dacList) {
			// Slot i receives the converted element, or null for a null element. After the loop, i
			// equals dacList.size().
			pubDTOParametriGeneraliTmp[i] = toDTO(pubDACParametriGenerali);
			i++;
		}

		return pubDTOParametriGeneraliTmp;
	}

	/**
	 * Builds a DAC from one DTO. The target is not created with new; it is obtained from
	 * cdtMapper.lookup for this DTO and then passed with the DTO to resolveFakeProxy before any
	 * property is written. Plain properties are copied back one to one. Through cdtMapper.resolve,
	 * PkLite values become their concrete DAC classes and the user values become Long ids.
	 * CdtMapper.resolveCountUpd runs last. A null DTO gives null.
	 */
	@Override
	public PubDACParametriGenerali toDAC(PubDTOParametriGenerali dto) throws WebException {
		if (dto == null) {
			return null;
		}

		// The result of lookup is used on the following lines without a null check, so this method
		// depends on lookup returning a PubDACParametriGenerali instance for any non-null DTO.
		PubDACParametriGenerali pubDACParametriGenerali = cdtMapper.lookup(dto, PubDACParametriGenerali.class);
		// This runs before the copies, so any property it sets that is also copied below ends up
		// with the DTO's value. Properties that are not in the copy list keep whatever it set.
		cdtMapper.resolveFakeProxy(dto, pubDACParametriGenerali);

		// This is the reverse of the messages conversion in toDTO, again delegated to the shared
		// msgMessagesMapper.
		pubDACParametriGenerali.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		
		// The key, CRUD marker and timestamps are written straight from the DTO, replacing the
		// values the looked-up object held.
		pubDACParametriGenerali.setPkid(dto.getPkid());
		pubDACParametriGenerali.setCRUD(dto.getCRUD());
		pubDACParametriGenerali.setDataIns(dto.getDataIns());
		pubDACParametriGenerali.setDataUpd(dto.getDataUpd());
		// cdtMapper.resolve with Long.class turns each value produced by toCdtDTOUserLog back into
		// a numeric id.
		pubDACParametriGenerali.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		pubDACParametriGenerali.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		// The counter is copied as it is here. The final CdtMapper.resolveCountUpd call runs
		// later, so anything it writes to the DAC takes precedence over this value.
		pubDACParametriGenerali.setCountUpd(dto.getCountUpd());
		pubDACParametriGenerali.setIdEnumPubbPerm(dto.getIdEnumPubbPerm());
		pubDACParametriGenerali.setIdEnumPubbTemp(dto.getIdEnumPubbTemp());
		pubDACParametriGenerali.setIdEnumCatNorm(dto.getIdEnumCatNorm());
		pubDACParametriGenerali.setIdEnumCatSpec(dto.getIdEnumCatSpec());
		pubDACParametriGenerali.setIdEnumPropPrivata(dto.getIdEnumPropPrivata());
		pubDACParametriGenerali.setIdEnumPropDemaniale(dto.getIdEnumPropDemaniale());
		pubDACParametriGenerali.setIdEnumPropUrbano(dto.getIdEnumPropUrbano());
		pubDACParametriGenerali.setIdEnumPropExtraurbano(dto.getIdEnumPropExtraurbano());
		pubDACParametriGenerali.setIdEnumNoLum(dto.getIdEnumNoLum());
		pubDACParametriGenerali.setIdEnumLum(dto.getIdEnumLum());
		pubDACParametriGenerali.setIdEnumContoProprio(dto.getIdEnumContoProprio());
		pubDACParametriGenerali.setIdEnumContoAltrui(dto.getIdEnumContoAltrui());
		pubDACParametriGenerali.setIdEnumPubbInterna(dto.getIdEnumPubbInterna());
		pubDACParametriGenerali.setIdEnumPubbEsterna(dto.getIdEnumPubbEsterna());
		pubDACParametriGenerali.setIdEnumVeicSup3000(dto.getIdEnumVeicSup3000());
		pubDACParametriGenerali.setIdEnumVeicInf3000(dto.getIdEnumVeicInf3000());
		pubDACParametriGenerali.setIdEnumVeicAltro(dto.getIdEnumVeicAltro());
		pubDACParametriGenerali.setIdEnumNoServLinea(dto.getIdEnumNoServLinea());
		pubDACParametriGenerali.setIdEnumServLinea(dto.getIdEnumServLinea());
		pubDACParametriGenerali.setIdEnumNoRimorchio(dto.getIdEnumNoRimorchio());
		pubDACParametriGenerali.setIdEnumRimorchio(dto.getIdEnumRimorchio());
		pubDACParametriGenerali.setIdEnumNoComm(dto.getIdEnumNoComm());
		pubDACParametriGenerali.setIdEnumComm(dto.getIdEnumComm());
		pubDACParametriGenerali.setPageSize(dto.getPageSize());
		pubDACParametriGenerali.setDataPosCont(dto.getDataPosCont());
		// Each PkLite value from the DTO is resolved together with the class it must become.
		// OrgDACOrganigramma is also the class used for respProc, funzStpDich and ufficioMitt
		// below.
		pubDACParametriGenerali.setFunzStpDocCont(cdtMapper.resolve(dto.getFunzStpDocCont(), OrgDACOrganigramma.class));
		pubDACParametriGenerali.setCcProvv(dto.getCcProvv());
		pubDACParametriGenerali.setIntestCcProvv1(dto.getIntestCcProvv1());
		pubDACParametriGenerali.setIntestCcProvv2(dto.getIntestCcProvv2());
		pubDACParametriGenerali.setFlgStpLogo(dto.getFlgStpLogo());
		pubDACParametriGenerali.setFlgStpSfongoBollViol(dto.getFlgStpSfongoBollViol());
		pubDACParametriGenerali.setFlgStpCcIntestViol(dto.getFlgStpCcIntestViol());
		pubDACParametriGenerali.setFlgStpComumeDestViol(dto.getFlgStpComumeDestViol());
		pubDACParametriGenerali.setTipoStpViolRid(dto.getTipoStpViolRid());
		pubDACParametriGenerali.setFlgStpNumGenProvv(dto.getFlgStpNumGenProvv());
		pubDACParametriGenerali.setTipoDestProvv(dto.getTipoDestProvv());
		pubDACParametriGenerali.setRespProc(cdtMapper.resolve(dto.getRespProc(), OrgDACOrganigramma.class));
		pubDACParametriGenerali.setCaricaRespProc(dto.getCaricaRespProc());
		pubDACParametriGenerali.setLeggeFirmaFunz(dto.getLeggeFirmaFunz());
		pubDACParametriGenerali.setLeggeFirmaResp(dto.getLeggeFirmaResp());
		pubDACParametriGenerali.setInfoPrivacy(dto.getInfoPrivacy());
		pubDACParametriGenerali.setTestoFinaleProvv(dto.getTestoFinaleProvv());
		pubDACParametriGenerali.setCcBoll(dto.getCcBoll());
		pubDACParametriGenerali.setIntestCcBoll1(dto.getIntestCcBoll1());
		pubDACParametriGenerali.setIntestCcBoll2(dto.getIntestCcBoll2());
		pubDACParametriGenerali.setFlgStpSfongoBoll(dto.getFlgStpSfongoBoll());
		pubDACParametriGenerali.setFlgStpCcIntestBoll896(dto.getFlgStpCcIntestBoll896());
		pubDACParametriGenerali.setFlgStpCcTipoBoll896(dto.getFlgStpCcTipoBoll896());
		pubDACParametriGenerali.setStpImpNegBoll896(dto.getStpImpNegBoll896());
		pubDACParametriGenerali.setStpAddCcBoll896(dto.getStpAddCcBoll896());
		pubDACParametriGenerali.setFunzStpDich(cdtMapper.resolve(dto.getFunzStpDich(), OrgDACOrganigramma.class));
		pubDACParametriGenerali.setFlgCalcolaOcr(dto.getFlgCalcolaOcr());
		pubDACParametriGenerali.setFlgGestDistMT(dto.getFlgGestDistMT());
		pubDACParametriGenerali.setFlgSpeseSped(dto.getFlgSpeseSped());
		pubDACParametriGenerali.setFlgRateizzPosCont(dto.getFlgRateizzPosCont());
		pubDACParametriGenerali.setTipoRecuperoRateScad(dto.getTipoRecuperoRateScad());
		// Resolved as IvaDACIva, the counterpart of the toCdtDTOPkLite call for the same property
		// in toDTO.
		pubDACParametriGenerali.setIvaSpeseSped(cdtMapper.resolve(dto.getIvaSpeseSped(), IvaDACIva.class));
		pubDACParametriGenerali.setDesSpeseSped(dto.getDesSpeseSped());
		pubDACParametriGenerali.setDesSpeseSpedExtraCom(dto.getDesSpeseSpedExtraCom());
		pubDACParametriGenerali.setSpeseSped(dto.getSpeseSped());
		pubDACParametriGenerali.setSpeseSpedExtraCom(dto.getSpeseSpedExtraCom());
		pubDACParametriGenerali.setFlgSalvaCalOrdZero(dto.getFlgSalvaCalOrdZero());
		pubDACParametriGenerali.setFlgSalvaCalOrdZeroFirst(dto.getFlgSalvaCalOrdZeroFirst());
		pubDACParametriGenerali.setFlgSalvaCalAccZero(dto.getFlgSalvaCalAccZero());
		pubDACParametriGenerali.setStatoCongNeg(dto.getStatoCongNeg());
		pubDACParametriGenerali.setNumAnniAccert(dto.getNumAnniAccert());
		pubDACParametriGenerali.setSogliaSaveCalc(dto.getSogliaSaveCalc());
		pubDACParametriGenerali.setWkfGenerico(dto.getWkfGenerico());
		pubDACParametriGenerali.setWkfRimborso(dto.getWkfRimborso());
		pubDACParametriGenerali.setWkfDeduzioni(dto.getWkfDeduzioni());
		pubDACParametriGenerali.setWkfConcordato(dto.getWkfConcordato());
		pubDACParametriGenerali.setWkfRateizzazione(dto.getWkfRateizzazione());
		pubDACParametriGenerali.setWkfRicorso(dto.getWkfRicorso());
		pubDACParametriGenerali.setWkfFallimento(dto.getWkfFallimento());
		pubDACParametriGenerali.setUfficioMitt(cdtMapper.resolve(dto.getUfficioMitt(), OrgDACOrganigramma.class));
		pubDACParametriGenerali.setDesProvv(dto.getDesProvv());
		// The provision document type and classification resolve to ProDACTipiDocumento and
		// ProDACTitolario, and the annulment pair just below uses the same two classes.
		pubDACParametriGenerali.setTipoDocProvv(cdtMapper.resolve(dto.getTipoDocProvv(), ProDACTipiDocumento.class));
		pubDACParametriGenerali.setClassProvv(cdtMapper.resolve(dto.getClassProvv(), ProDACTitolario.class));
		pubDACParametriGenerali.setDesProvvAnnull(dto.getDesProvvAnnull());
		pubDACParametriGenerali
				.setTipoDocProvvAnnull(cdtMapper.resolve(dto.getTipoDocProvvAnnull(), ProDACTipiDocumento.class));
		pubDACParametriGenerali.setClassProvvAnnull(cdtMapper.resolve(dto.getClassProvvAnnull(), ProDACTitolario.class));
		pubDACParametriGenerali.setFlgProvvMisto(dto.getFlgProvvMisto());
		pubDACParametriGenerali.setFlgStampaProvvUnico(dto.getFlgStampaProvvUnico());
		pubDACParametriGenerali.setFlgProvvUnico(dto.getFlgProvvUnico());
		pubDACParametriGenerali.setFlgProvvMultiAnno(dto.getFlgProvvMultiAnno());
		pubDACParametriGenerali.setFlgProvvMultiMezzo(dto.getFlgProvvMultiMezzo());
		pubDACParametriGenerali.setGgRicorsoProvv(dto.getGgRicorsoProvv());
		pubDACParametriGenerali.setGgPagamentoProvv(dto.getGgPagamentoProvv());
		pubDACParametriGenerali.setPrefissoOcr(dto.getPrefissoOcr());
		pubDACParametriGenerali.setFlgCalcoloIndotto(dto.getFlgCalcoloIndotto());
		pubDACParametriGenerali.setIdEnumNonEsente(dto.getIdEnumNonEsente());
		pubDACParametriGenerali.setIdEnumEsenteNoCalc(dto.getIdEnumEsenteNoCalc());
		pubDACParametriGenerali.setIdEnumEsenteStat(dto.getIdEnumEsenteStat());
		pubDACParametriGenerali.setIdEnumEsenteFin(dto.getIdEnumEsenteFin());
		pubDACParametriGenerali.setIdEnumRiduzPrimoAnno(dto.getIdEnumRiduzPrimoAnno());
		pubDACParametriGenerali.setIdEnumNoRiduzPrimoAnno(dto.getIdEnumNoRiduzPrimoAnno());
		pubDACParametriGenerali.setTipoArrotondamentoSup(dto.getTipoArrotondamentoSup());
		pubDACParametriGenerali.setFlgStpComunePubb(dto.getFlgStpComunePubb());
		pubDACParametriGenerali.setFlgIva(dto.getFlgIva());
		pubDACParametriGenerali.setFlgStpLogoDoc(dto.getFlgStpLogoDoc());
		pubDACParametriGenerali.setTipoTariffaPolifacciale(dto.getTipoTariffaPolifacciale());
		pubDACParametriGenerali.setFlgStpImpBollRavvOpe(dto.getFlgStpImpBollRavvOpe());
		pubDACParametriGenerali.setTipoDataRuolo(dto.getTipoDataRuolo());
		// The tax-code reference resolves to PagDACCodiciTributo, the only property here that uses
		// that class.
		pubDACParametriGenerali.setCodTribIva(cdtMapper.resolve(dto.getCodTribIva(), PagDACCodiciTributo.class));
		pubDACParametriGenerali.setFlgExpDisc354(dto.getFlgExpDisc354());
		pubDACParametriGenerali.setDataIniRid2011(dto.getDataIniRid2011());
		pubDACParametriGenerali.setFlgGenerazioneLiquidazione(dto.getFlgGenerazioneLiquidazione());
		pubDACParametriGenerali.setFlgSceltaFasciaSanzXVersTardivi(dto.getFlgSceltaFasciaSanzXVersTardivi());
		pubDACParametriGenerali.setFlgStmpDettProvv(dto.getFlgStmpDettProvv());
		pubDACParametriGenerali.setFlgCalcMinSanz(dto.getFlgCalcMinSanz());
		pubDACParametriGenerali.setFlgStmpNoteProvv(dto.getFlgStmpNoteProvv());
		pubDACParametriGenerali.setImpMinDocPos(dto.getImpMinDocPos());
		pubDACParametriGenerali.setImpMinDocNeg(dto.getImpMinDocNeg());
		pubDACParametriGenerali.setTipoMinDocPos(dto.getTipoMinDocPos());
		pubDACParametriGenerali.setTipoMinDocNeg(dto.getTipoMinDocNeg());
		pubDACParametriGenerali.setTipoCompSpesePagate(dto.getTipoCompSpesePagate());
		// All three sending-method references resolve as ProDACMezziInvio. tipoDocRat and
		// titolarioRat follow, using the document-type and classification classes.
		pubDACParametriGenerali.setMezzoInvioProvv(cdtMapper.resolve(dto.getMezzoInvioProvv(), ProDACMezziInvio.class));
		pubDACParametriGenerali.setMezzoInvioProvvAnnull(
				cdtMapper.resolve(dto.getMezzoInvioProvvAnnull(), ProDACMezziInvio.class));
		pubDACParametriGenerali.setMezzoInvioRat(cdtMapper.resolve(dto.getMezzoInvioRat(), ProDACMezziInvio.class));
		pubDACParametriGenerali.setDesProtRat(dto.getDesProtRat());
		pubDACParametriGenerali.setTipoDocRat(cdtMapper.resolve(dto.getTipoDocRat(), ProDACTipiDocumento.class));
		pubDACParametriGenerali.setTitolarioRat(cdtMapper.resolve(dto.getTitolarioRat(), ProDACTitolario.class));
		pubDACParametriGenerali.setCodiceIbanProvv(dto.getCodiceIbanProvv());
		pubDACParametriGenerali.setFlgStmpCodiceIbanProvv(dto.getFlgStmpCodiceIbanProvv());
		pubDACParametriGenerali.setCodiceIban(dto.getCodiceIban());
		pubDACParametriGenerali.setFlgDettDocDescrizione(dto.getFlgDettDocDescrizione());
		pubDACParametriGenerali.setFlgDettDocMessaggio(dto.getFlgDettDocMessaggio());
		pubDACParametriGenerali.setFlgDettDocCategoria(dto.getFlgDettDocCategoria());
		pubDACParametriGenerali.setFlgDettDocTipo(dto.getFlgDettDocTipo());
		pubDACParametriGenerali.setFlgDettDocAccesso(dto.getFlgDettDocAccesso());
		pubDACParametriGenerali.setFlgDettDocCatSpe(dto.getFlgDettDocCatSpe());
		pubDACParametriGenerali.setFlgDettDocAspetto(dto.getFlgDettDocAspetto());
		pubDACParametriGenerali.setFlgDettDocCarattere(dto.getFlgDettDocCarattere());
		pubDACParametriGenerali.setFlgDettDocProprieta(dto.getFlgDettDocProprieta());
		pubDACParametriGenerali.setFlgDettDocFacciate(dto.getFlgDettDocFacciate());
		pubDACParametriGenerali.setFlgDettDocQta(dto.getFlgDettDocQta());
		pubDACParametriGenerali.setFlgDettDocTarga(dto.getFlgDettDocTarga());
		pubDACParametriGenerali.setFlgDettDocEsenzione(dto.getFlgDettDocEsenzione());
		pubDACParametriGenerali.setFlgDettDocRiduzione(dto.getFlgDettDocRiduzione());
		pubDACParametriGenerali.setFlgDettDocNote(dto.getFlgDettDocNote());
		pubDACParametriGenerali.setFlgDettDocAutorizzazione(dto.getFlgDettDocAutorizzazione());
		pubDACParametriGenerali.setFlgDettDocPratica(dto.getFlgDettDocPratica());
		pubDACParametriGenerali.setFldDettDoc(dto.getFldDettDoc());
		pubDACParametriGenerali.setFlgStpDocDettPersonal(dto.getFlgStpDocDettPersonal());
		pubDACParametriGenerali.setFlgStpProvvDettPersonal(dto.getFlgStpProvvDettPersonal());
		pubDACParametriGenerali.setFlgStpBollExpProvv(dto.getFlgStpBollExpProvv());
		pubDACParametriGenerali.setAutorizzazioneExpProvv(dto.getAutorizzazioneExpProvv());
		pubDACParametriGenerali.setUffSpedExpProvv(dto.getUffSpedExpProvv());
		pubDACParametriGenerali.setFlgRaccExpProvv(dto.getFlgRaccExpProvv());
		pubDACParametriGenerali.setMittenteExpProvv(dto.getMittenteExpProvv());
		pubDACParametriGenerali.setFlgDataSpedExpProvv(dto.getFlgDataSpedExpProvv());
		pubDACParametriGenerali.setFlgStpIndExpProvv(dto.getFlgStpIndExpProvv());
		pubDACParametriGenerali.setFlgNotificaAgExpProvv(dto.getFlgNotificaAgExpProvv());
		pubDACParametriGenerali.setFlgStEstremiattoF24Provv(dto.getFlgStEstremiattoF24Provv());
		pubDACParametriGenerali.setNomeLibreriaPdf(dto.getNomeLibreriaPdf());
		// The notification outcome resolves to MesDACEsiti.
		pubDACParametriGenerali.setEsitoNotifica(cdtMapper.resolve(dto.getEsitoNotifica(), MesDACEsiti.class));
		pubDACParametriGenerali.setTipoDataMancatoRecapito(dto.getTipoDataMancatoRecapito());
		pubDACParametriGenerali.setNumeroGiorniAggiuntiGiacenza(dto.getNumeroGiorniAggiuntiGiacenza());
		pubDACParametriGenerali.setFlgAbilitaCtr(dto.getFlgAbilitaCtr());
		pubDACParametriGenerali.setFlgArrotBifacSingolaFaccia(dto.getFlgArrotBifacSingolaFaccia());
		pubDACParametriGenerali.setTipoArrotSupFrecce(dto.getTipoArrotSupFrecce());
		pubDACParametriGenerali.setTipoArrotSupFreccePolif(dto.getTipoArrotSupFreccePolif());
		pubDACParametriGenerali.setFlgTipoDocLiq(dto.getFlgTipoDocLiq());
		pubDACParametriGenerali.setFlgStampaModelloF24(dto.getFlgStampaModelloF24());
		pubDACParametriGenerali.setFlgArrotondaVociF24(dto.getFlgArrotondaVociF24());
		pubDACParametriGenerali.setFlgArrotondaVociF24Provv(dto.getFlgArrotondaVociF24Provv());
		pubDACParametriGenerali.setFlgStampaScadenzaF24(dto.getFlgStampaScadenzaF24());
		pubDACParametriGenerali.setTestoScadenzaF24(dto.getTestoScadenzaF24());
		pubDACParametriGenerali.setFlgSpedizioneObbligatoria(dto.getFlgSpedizioneObbligatoria());
		pubDACParametriGenerali.setFlgSpedizioneObbligatoriaNc(dto.getFlgSpedizioneObbligatoriaNc());
		pubDACParametriGenerali.setFlgRiduzPrimoAnno(dto.getFlgRiduzPrimoAnno());
		pubDACParametriGenerali.setDataIniRiduzPrimoAnno(dto.getDataIniRiduzPrimoAnno());
		// The zone reference resolves to TerDACZone.
		pubDACParametriGenerali.setZonaMezzi(cdtMapper.resolve(dto.getZonaMezzi(), TerDACZone.class));
		pubDACParametriGenerali.setTipoSede(dto.getTipoSede());
		pubDACParametriGenerali.setFlgPosContPermTemp(dto.getFlgPosContPermTemp());
		pubDACParametriGenerali.setTipoAccorpaRegPag(dto.getTipoAccorpaRegPag());
		// All six payment-type references resolve to PagDACTipiPag. A new payment-type property
		// needs a line here, another in copyFieldsFromDtoToDac and a toCdtDTOPkLite line in toDTO.
		pubDACParametriGenerali.setTipoPagTD896Perm(cdtMapper.resolve(dto.getTipoPagTD896Perm(), PagDACTipiPag.class));
		pubDACParametriGenerali.setTipoPagTD896Temp(cdtMapper.resolve(dto.getTipoPagTD896Temp(), PagDACTipiPag.class));
		pubDACParametriGenerali.setTipoPagF24Perm(cdtMapper.resolve(dto.getTipoPagF24Perm(), PagDACTipiPag.class));
		pubDACParametriGenerali.setTipoPagF24Temp(cdtMapper.resolve(dto.getTipoPagF24Temp(), PagDACTipiPag.class));
		pubDACParametriGenerali
				.setTipoPagPagoPaPerm(cdtMapper.resolve(dto.getTipoPagPagoPaPerm(), PagDACTipiPag.class));
		pubDACParametriGenerali.setTipoPagPagoPaTemp(cdtMapper.resolve(dto.getTipoPagPagoPaTemp(), PagDACTipiPag.class));
		pubDACParametriGenerali.setAutPostale(dto.getAutPostale());
		pubDACParametriGenerali.setAutPostaleProvv(dto.getAutPostaleProvv());
		pubDACParametriGenerali.setNumMaxMezzi4PosCont(dto.getNumMaxMezzi4PosCont());
		pubDACParametriGenerali.setTipoEnte(dto.getTipoEnte());
		pubDACParametriGenerali.setNumAnniCalcVisual(dto.getNumAnniCalcVisual());
		pubDACParametriGenerali.setFlgRefreshAutomatico(dto.getFlgRefreshAutomatico());
		pubDACParametriGenerali.setFlgShowSubentri(dto.getFlgShowSubentri());
		pubDACParametriGenerali.setFlgStmpRespProc(dto.getFlgStmpRespProc());
		pubDACParametriGenerali.setTitDocCont(dto.getTitDocCont());
		pubDACParametriGenerali.setFlgMostraCampiSaldato(dto.getFlgMostraCampiSaldato());

		// This static helper is called after every setter, with the DTO and the finished DAC.
		// Because it comes last, nothing above can overwrite what it changes on the DAC, including
		// the countUpd copied earlier if it touches that value.
		CdtMapper.resolveCountUpd(dto, pubDACParametriGenerali);
		// The object returned is the instance supplied by lookup, not a newly constructed one.
		return pubDACParametriGenerali;
	}

	/**
	 * Converts a DTO array into a DAC array. Each element goes through the single-object toDAC, so
	 * each gets its own lookup and resolveFakeProxy step. No loadUserLogCache call is made in this
	 * direction; user values are handled by cdtMapper.resolve inside each toDAC call. Slot k of
	 * the result matches slot k of the input, with null for a null element.
	 */
	@Override
	public PubDACParametriGenerali[] toDAC(PubDTOParametriGenerali[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}

		PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[dtoArray.length];

		// i points at the slot for the next result and ends equal to dtoArray.length.
		int i = 0;
		for (PubDTOParametriGenerali pubDTOParametriGenerali : dtoArray) {
			// A WebException from any element propagates at once, and the partial array is never
			// returned.
			pubDACParametriGeneraliTmp[i] = toDAC(pubDTOParametriGenerali);
			i++;
		}

		return pubDACParametriGeneraliTmp;
	}

	/**
	 * List form of the DAC conversion. The result has the input's size and order, null elements
	 * stay null, a null list returns null and an empty list returns an empty ArrayList.
	 */
	@Override
	public List<PubDACParametriGenerali> toDAC(List<PubDTOParametriGenerali> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}

		// The capacity is preset to the input size only to avoid regrowth; the list still starts
		// empty.
		List<PubDACParametriGenerali> list = new ArrayList<>(dtoList.size());

		for (PubDTOParametriGenerali pubDTOParametriGenerali : dtoList) {
			list.add(toDAC(pubDTOParametriGenerali));
		}

		return list;
	}

	/**
	 * Converts an array into a list of DACs, element by element through toDAC, following the same
	 * null and ordering rules as the other overloads.
	 */
	@Override
	public List<PubDACParametriGenerali> toDACList(PubDTOParametriGenerali[] dtoArray) throws WebException {
		if (dtoArray == null) {
			return null;
		}

		List<PubDACParametriGenerali> list = new ArrayList<>(dtoArray.length);

		for (PubDTOParametriGenerali pubDTOParametriGenerali : dtoArray) {
			list.add(toDAC(pubDTOParametriGenerali));
		}

		return list;
	}

	/**
	 * Converts a list into an array of DACs. The array is sized from size() before iterating, so
	 * the list is expected to keep its size during the call, and elements land in iteration order.
	 */
	@Override
	public PubDACParametriGenerali[] toDACArray(List<PubDTOParametriGenerali> dtoList) throws WebException {
		if (dtoList == null) {
			return null;
		}

		PubDACParametriGenerali[] pubDACParametriGeneraliTmp = new PubDACParametriGenerali[dtoList.size()];

		int i = 0;
		for (PubDTOParametriGenerali pubDTOParametriGenerali : dtoList) {
			// Slot i receives the result of toDAC, which is null for a null element.
			pubDACParametriGeneraliTmp[i] = toDAC(pubDTOParametriGenerali);
			i++;
		}

		return pubDACParametriGeneraliTmp;
	}

	/**
	 * Writes the DTO's values into a DAC the caller already holds, instead of one from
	 * cdtMapper.lookup, and returns that same DAC. After resolveFakeProxy and the messages
	 * conversion it sets the same properties as toDAC, in the same order and with the same resolve
	 * classes, and it finishes with resolveCountUpd. A null DTO returns null and leaves dac
	 * untouched. A null dac with a non-null DTO fails with a NullPointerException no later than
	 * dac.setMessages.
	 */
	@Override
	public PubDACParametriGenerali copyFieldsFromDtoToDac(PubDTOParametriGenerali dto, PubDACParametriGenerali dac)
			throws WebException {
		// The result is null here even when dac is non-null, so callers do not get their own dac
		// back in this case.
		if (dto == null) {
			return null;
		}

		// As in toDAC, this runs before the copies, so any property it touches that is also copied
		// below is overwritten with the DTO's value.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		// Each setter below is called even when the matching getter returns null. Properties not
		// listed keep whatever the caller's DAC already held.
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		// The values produced by toCdtDTOUserLog become Long ids through cdtMapper.resolve, as in
		// toDAC.
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setIdEnumPubbPerm(dto.getIdEnumPubbPerm());
		dac.setIdEnumPubbTemp(dto.getIdEnumPubbTemp());
		dac.setIdEnumCatNorm(dto.getIdEnumCatNorm());
		dac.setIdEnumCatSpec(dto.getIdEnumCatSpec());
		dac.setIdEnumPropPrivata(dto.getIdEnumPropPrivata());
		dac.setIdEnumPropDemaniale(dto.getIdEnumPropDemaniale());
		dac.setIdEnumPropUrbano(dto.getIdEnumPropUrbano());
		dac.setIdEnumPropExtraurbano(dto.getIdEnumPropExtraurbano());
		dac.setIdEnumNoLum(dto.getIdEnumNoLum());
		dac.setIdEnumLum(dto.getIdEnumLum());
		dac.setIdEnumContoProprio(dto.getIdEnumContoProprio());
		dac.setIdEnumContoAltrui(dto.getIdEnumContoAltrui());
		dac.setIdEnumPubbInterna(dto.getIdEnumPubbInterna());
		dac.setIdEnumPubbEsterna(dto.getIdEnumPubbEsterna());
		dac.setIdEnumVeicSup3000(dto.getIdEnumVeicSup3000());
		dac.setIdEnumVeicInf3000(dto.getIdEnumVeicInf3000());
		dac.setIdEnumVeicAltro(dto.getIdEnumVeicAltro());
		dac.setIdEnumNoServLinea(dto.getIdEnumNoServLinea());
		dac.setIdEnumServLinea(dto.getIdEnumServLinea());
		dac.setIdEnumNoRimorchio(dto.getIdEnumNoRimorchio());
		dac.setIdEnumRimorchio(dto.getIdEnumRimorchio());
		dac.setIdEnumNoComm(dto.getIdEnumNoComm());
		dac.setIdEnumComm(dto.getIdEnumComm());
		dac.setPageSize(dto.getPageSize());
		dac.setDataPosCont(dto.getDataPosCont());
		// Reference properties resolve to the same concrete classes as in toDAC. This method and
		// toDAC must stay in step whenever a reference property is added or its class changes.
		dac.setFunzStpDocCont(cdtMapper.resolve(dto.getFunzStpDocCont(), OrgDACOrganigramma.class));
		dac.setCcProvv(dto.getCcProvv());
		dac.setIntestCcProvv1(dto.getIntestCcProvv1());
		dac.setIntestCcProvv2(dto.getIntestCcProvv2());
		dac.setFlgStpLogo(dto.getFlgStpLogo());
		dac.setFlgStpSfongoBollViol(dto.getFlgStpSfongoBollViol());
		dac.setFlgStpCcIntestViol(dto.getFlgStpCcIntestViol());
		dac.setFlgStpComumeDestViol(dto.getFlgStpComumeDestViol());
		dac.setTipoStpViolRid(dto.getTipoStpViolRid());
		dac.setFlgStpNumGenProvv(dto.getFlgStpNumGenProvv());
		dac.setTipoDestProvv(dto.getTipoDestProvv());
		dac.setRespProc(cdtMapper.resolve(dto.getRespProc(), OrgDACOrganigramma.class));
		dac.setCaricaRespProc(dto.getCaricaRespProc());
		dac.setLeggeFirmaFunz(dto.getLeggeFirmaFunz());
		dac.setLeggeFirmaResp(dto.getLeggeFirmaResp());
		dac.setInfoPrivacy(dto.getInfoPrivacy());
		dac.setTestoFinaleProvv(dto.getTestoFinaleProvv());
		dac.setCcBoll(dto.getCcBoll());
		dac.setIntestCcBoll1(dto.getIntestCcBoll1());
		dac.setIntestCcBoll2(dto.getIntestCcBoll2());
		dac.setFlgStpSfongoBoll(dto.getFlgStpSfongoBoll());
		dac.setFlgStpCcIntestBoll896(dto.getFlgStpCcIntestBoll896());
		dac.setFlgStpCcTipoBoll896(dto.getFlgStpCcTipoBoll896());
		dac.setStpImpNegBoll896(dto.getStpImpNegBoll896());
		dac.setStpAddCcBoll896(dto.getStpAddCcBoll896());
		dac.setFunzStpDich(cdtMapper.resolve(dto.getFunzStpDich(), OrgDACOrganigramma.class));
		dac.setFlgCalcolaOcr(dto.getFlgCalcolaOcr());
		dac.setFlgGestDistMT(dto.getFlgGestDistMT());
		dac.setFlgSpeseSped(dto.getFlgSpeseSped());
		dac.setFlgRateizzPosCont(dto.getFlgRateizzPosCont());
		dac.setTipoRecuperoRateScad(dto.getTipoRecuperoRateScad());
		dac.setIvaSpeseSped(cdtMapper.resolve(dto.getIvaSpeseSped(), IvaDACIva.class));
		dac.setDesSpeseSped(dto.getDesSpeseSped());
		dac.setDesSpeseSpedExtraCom(dto.getDesSpeseSpedExtraCom());
		dac.setSpeseSped(dto.getSpeseSped());
		dac.setSpeseSpedExtraCom(dto.getSpeseSpedExtraCom());
		dac.setFlgSalvaCalOrdZero(dto.getFlgSalvaCalOrdZero());
		dac.setFlgSalvaCalOrdZeroFirst(dto.getFlgSalvaCalOrdZeroFirst());
		dac.setFlgSalvaCalAccZero(dto.getFlgSalvaCalAccZero());
		dac.setStatoCongNeg(dto.getStatoCongNeg());
		dac.setNumAnniAccert(dto.getNumAnniAccert());
		dac.setSogliaSaveCalc(dto.getSogliaSaveCalc());
		dac.setWkfGenerico(dto.getWkfGenerico());
		dac.setWkfRimborso(dto.getWkfRimborso());
		dac.setWkfDeduzioni(dto.getWkfDeduzioni());
		dac.setWkfConcordato(dto.getWkfConcordato());
		dac.setWkfRateizzazione(dto.getWkfRateizzazione());
		dac.setWkfRicorso(dto.getWkfRicorso());
		dac.setWkfFallimento(dto.getWkfFallimento());
		dac.setUfficioMitt(cdtMapper.resolve(dto.getUfficioMitt(), OrgDACOrganigramma.class));
		dac.setDesProvv(dto.getDesProvv());
		dac.setTipoDocProvv(cdtMapper.resolve(dto.getTipoDocProvv(), ProDACTipiDocumento.class));
		dac.setClassProvv(cdtMapper.resolve(dto.getClassProvv(), ProDACTitolario.class));
		dac.setDesProvvAnnull(dto.getDesProvvAnnull());
		dac.setTipoDocProvvAnnull(cdtMapper.resolve(dto.getTipoDocProvvAnnull(), ProDACTipiDocumento.class));
		dac.setClassProvvAnnull(cdtMapper.resolve(dto.getClassProvvAnnull(), ProDACTitolario.class));
		dac.setFlgProvvMisto(dto.getFlgProvvMisto());
		dac.setFlgStampaProvvUnico(dto.getFlgStampaProvvUnico());
		dac.setFlgProvvUnico(dto.getFlgProvvUnico());
		dac.setFlgProvvMultiAnno(dto.getFlgProvvMultiAnno());
		dac.setFlgProvvMultiMezzo(dto.getFlgProvvMultiMezzo());
		dac.setGgRicorsoProvv(dto.getGgRicorsoProvv());
		dac.setGgPagamentoProvv(dto.getGgPagamentoProvv());
		dac.setPrefissoOcr(dto.getPrefissoOcr());
		dac.setFlgCalcoloIndotto(dto.getFlgCalcoloIndotto());
		dac.setIdEnumNonEsente(dto.getIdEnumNonEsente());
		dac.setIdEnumEsenteNoCalc(dto.getIdEnumEsenteNoCalc());
		dac.setIdEnumEsenteStat(dto.getIdEnumEsenteStat());
		dac.setIdEnumEsenteFin(dto.getIdEnumEsenteFin());
		dac.setIdEnumRiduzPrimoAnno(dto.getIdEnumRiduzPrimoAnno());
		dac.setIdEnumNoRiduzPrimoAnno(dto.getIdEnumNoRiduzPrimoAnno());
		dac.setTipoArrotondamentoSup(dto.getTipoArrotondamentoSup());
		dac.setFlgStpComunePubb(dto.getFlgStpComunePubb());
		dac.setFlgIva(dto.getFlgIva());
		dac.setFlgStpLogoDoc(dto.getFlgStpLogoDoc());
		dac.setTipoTariffaPolifacciale(dto.getTipoTariffaPolifacciale());
		dac.setFlgStpImpBollRavvOpe(dto.getFlgStpImpBollRavvOpe());
		dac.setTipoDataRuolo(dto.getTipoDataRuolo());
		dac.setCodTribIva(cdtMapper.resolve(dto.getCodTribIva(), PagDACCodiciTributo.class));
		dac.setFlgExpDisc354(dto.getFlgExpDisc354());
		dac.setDataIniRid2011(dto.getDataIniRid2011());
		dac.setFlgGenerazioneLiquidazione(dto.getFlgGenerazioneLiquidazione());
		dac.setFlgSceltaFasciaSanzXVersTardivi(dto.getFlgSceltaFasciaSanzXVersTardivi());
		dac.setFlgStmpDettProvv(dto.getFlgStmpDettProvv());
		dac.setFlgCalcMinSanz(dto.getFlgCalcMinSanz());
		dac.setFlgStmpNoteProvv(dto.getFlgStmpNoteProvv());
		dac.setImpMinDocPos(dto.getImpMinDocPos());
		dac.setImpMinDocNeg(dto.getImpMinDocNeg());
		dac.setTipoMinDocPos(dto.getTipoMinDocPos());
		dac.setTipoMinDocNeg(dto.getTipoMinDocNeg());
		dac.setTipoCompSpesePagate(dto.getTipoCompSpesePagate());
		dac.setMezzoInvioProvv(cdtMapper.resolve(dto.getMezzoInvioProvv(), ProDACMezziInvio.class));
		dac.setMezzoInvioProvvAnnull(cdtMapper.resolve(dto.getMezzoInvioProvvAnnull(), ProDACMezziInvio.class));
		dac.setMezzoInvioRat(cdtMapper.resolve(dto.getMezzoInvioRat(), ProDACMezziInvio.class));
		dac.setDesProtRat(dto.getDesProtRat());
		dac.setTipoDocRat(cdtMapper.resolve(dto.getTipoDocRat(), ProDACTipiDocumento.class));
		dac.setTitolarioRat(cdtMapper.resolve(dto.getTitolarioRat(), ProDACTitolario.class));
		dac.setCodiceIbanProvv(dto.getCodiceIbanProvv());
		dac.setFlgStmpCodiceIbanProvv(dto.getFlgStmpCodiceIbanProvv());
		dac.setCodiceIban(dto.getCodiceIban());
		dac.setFlgDettDocDescrizione(dto.getFlgDettDocDescrizione());
		dac.setFlgDettDocMessaggio(dto.getFlgDettDocMessaggio());
		dac.setFlgDettDocCategoria(dto.getFlgDettDocCategoria());
		dac.setFlgDettDocTipo(dto.getFlgDettDocTipo());
		dac.setFlgDettDocAccesso(dto.getFlgDettDocAccesso());
		dac.setFlgDettDocCatSpe(dto.getFlgDettDocCatSpe());
		dac.setFlgDettDocAspetto(dto.getFlgDettDocAspetto());
		dac.setFlgDettDocCarattere(dto.getFlgDettDocCarattere());
		dac.setFlgDettDocProprieta(dto.getFlgDettDocProprieta());
		dac.setFlgDettDocFacciate(dto.getFlgDettDocFacciate());
		dac.setFlgDettDocQta(dto.getFlgDettDocQta());
		dac.setFlgDettDocTarga(dto.getFlgDettDocTarga());
		dac.setFlgDettDocEsenzione(dto.getFlgDettDocEsenzione());
		dac.setFlgDettDocRiduzione(dto.getFlgDettDocRiduzione());
		dac.setFlgDettDocNote(dto.getFlgDettDocNote());
		dac.setFlgDettDocAutorizzazione(dto.getFlgDettDocAutorizzazione());
		dac.setFlgDettDocPratica(dto.getFlgDettDocPratica());
		dac.setFldDettDoc(dto.getFldDettDoc());
		dac.setFlgStpDocDettPersonal(dto.getFlgStpDocDettPersonal());
		dac.setFlgStpProvvDettPersonal(dto.getFlgStpProvvDettPersonal());
		dac.setFlgStpBollExpProvv(dto.getFlgStpBollExpProvv());
		dac.setAutorizzazioneExpProvv(dto.getAutorizzazioneExpProvv());
		dac.setUffSpedExpProvv(dto.getUffSpedExpProvv());
		dac.setFlgRaccExpProvv(dto.getFlgRaccExpProvv());
		dac.setMittenteExpProvv(dto.getMittenteExpProvv());
		dac.setFlgDataSpedExpProvv(dto.getFlgDataSpedExpProvv());
		dac.setFlgStpIndExpProvv(dto.getFlgStpIndExpProvv());
		dac.setFlgNotificaAgExpProvv(dto.getFlgNotificaAgExpProvv());
		dac.setFlgStEstremiattoF24Provv(dto.getFlgStEstremiattoF24Provv());
		dac.setNomeLibreriaPdf(dto.getNomeLibreriaPdf());
		dac.setEsitoNotifica(cdtMapper.resolve(dto.getEsitoNotifica(), MesDACEsiti.class));
		dac.setTipoDataMancatoRecapito(dto.getTipoDataMancatoRecapito());
		dac.setNumeroGiorniAggiuntiGiacenza(dto.getNumeroGiorniAggiuntiGiacenza());
		dac.setFlgAbilitaCtr(dto.getFlgAbilitaCtr());
		dac.setFlgArrotBifacSingolaFaccia(dto.getFlgArrotBifacSingolaFaccia());
		dac.setTipoArrotSupFrecce(dto.getTipoArrotSupFrecce());
		dac.setTipoArrotSupFreccePolif(dto.getTipoArrotSupFreccePolif());
		dac.setFlgTipoDocLiq(dto.getFlgTipoDocLiq());
		dac.setFlgStampaModelloF24(dto.getFlgStampaModelloF24());
		dac.setFlgArrotondaVociF24(dto.getFlgArrotondaVociF24());
		dac.setFlgArrotondaVociF24Provv(dto.getFlgArrotondaVociF24Provv());
		dac.setFlgStampaScadenzaF24(dto.getFlgStampaScadenzaF24());
		dac.setTestoScadenzaF24(dto.getTestoScadenzaF24());
		dac.setFlgSpedizioneObbligatoria(dto.getFlgSpedizioneObbligatoria());
		dac.setFlgSpedizioneObbligatoriaNc(dto.getFlgSpedizioneObbligatoriaNc());
		dac.setFlgRiduzPrimoAnno(dto.getFlgRiduzPrimoAnno());
		dac.setDataIniRiduzPrimoAnno(dto.getDataIniRiduzPrimoAnno());
		dac.setZonaMezzi(cdtMapper.resolve(dto.getZonaMezzi(), TerDACZone.class));
		dac.setTipoSede(dto.getTipoSede());
		dac.setFlgPosContPermTemp(dto.getFlgPosContPermTemp());
		dac.setTipoAccorpaRegPag(dto.getTipoAccorpaRegPag());
		// The payment-type references resolve to PagDACTipiPag, exactly as in toDAC.
		dac.setTipoPagTD896Perm(cdtMapper.resolve(dto.getTipoPagTD896Perm(), PagDACTipiPag.class));
		dac.setTipoPagTD896Temp(cdtMapper.resolve(dto.getTipoPagTD896Temp(), PagDACTipiPag.class));
		dac.setTipoPagF24Perm(cdtMapper.resolve(dto.getTipoPagF24Perm(), PagDACTipiPag.class));
		dac.setTipoPagF24Temp(cdtMapper.resolve(dto.getTipoPagF24Temp(), PagDACTipiPag.class));
		dac.setTipoPagPagoPaPerm(cdtMapper.resolve(dto.getTipoPagPagoPaPerm(), PagDACTipiPag.class));
		dac.setTipoPagPagoPaTemp(cdtMapper.resolve(dto.getTipoPagPagoPaTemp(), PagDACTipiPag.class));
		dac.setAutPostale(dto.getAutPostale());
		dac.setAutPostaleProvv(dto.getAutPostaleProvv());
		dac.setNumMaxMezzi4PosCont(dto.getNumMaxMezzi4PosCont());
		dac.setTipoEnte(dto.getTipoEnte());
		dac.setNumAnniCalcVisual(dto.getNumAnniCalcVisual());
		dac.setFlgRefreshAutomatico(dto.getFlgRefreshAutomatico());
		dac.setFlgShowSubentri(dto.getFlgShowSubentri());
		dac.setFlgStmpRespProc(dto.getFlgStmpRespProc());
		dac.setTitDocCont(dto.getTitDocCont());
		dac.setFlgMostraCampiSaldato(dto.getFlgMostraCampiSaldato());

		// This runs last for the same reason as in toDAC: no later line can overwrite the DAC
		// properties it sets.
		CdtMapper.resolveCountUpd(dto, dac);
		// The caller's own dac instance is returned, so the return value and the argument are the
		// same object.
		return dac;
	}

}

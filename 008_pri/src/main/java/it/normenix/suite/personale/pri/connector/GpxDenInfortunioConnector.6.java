package it.normenix.suite.personale.pri.connector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODenInfortunio;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOLavoratore;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerevpers;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACStati;
import it.saga.pubblici.personale.dac.GpxDACDeninfortunio;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInailinfo;
import it.saga.pubblici.personale.dac.GpxDACTrascodlight;
import it.saga.pubblici.personale.dac.GpxDACXtdominio;
import it.saga.pubblici.personale.impl.GpxBLGAnagrafica;
import it.saga.pubblici.personale.impl.GpxBLGEnte;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Map;

public class GpxDenInfortunioConnector {
	
	/**
	 * Fills mapDatiLav in place with the worker data. Most keys are added only when the source
	 * value is present, so a missing key means no data. Lookup failures are rethrown as
	 * WebException.
	 */
	private void loadMapDatiLav(AutCFGUserSession session, GpxBLGTabBase bglTabBase,
			GpxDTOLavoratore dtoLavoratore, Map mapDatiLav) throws WebException{
		// "D" when the report radio is selected, otherwise "C".
		if(dtoLavoratore.isRdoDenuncia()){
			mapDatiLav.put("tipoSegnalazione", "D");
		}else {
			mapDatiLav.put("tipoSegnalazione", "C");
		}
		if(dtoLavoratore.getCognome()!=null && dtoLavoratore.getCognome()!= ""){
			mapDatiLav.put("cognome", dtoLavoratore.getCognome());
		}
		if(dtoLavoratore.getNome()!=null && dtoLavoratore.getNome()!= ""){
			mapDatiLav.put("nome", dtoLavoratore.getNome());
		}
		if(dtoLavoratore.getCodiFis()!=null && dtoLavoratore.getCodiFis()!= ""){
			mapDatiLav.put("codFisc", dtoLavoratore.getCodiFis());
		}
		
		if(dtoLavoratore.getCodNazioneNasc()!=null && dtoLavoratore.getCodNazioneNasc()!= ""){
			mapDatiLav.put("statoNasc", dtoLavoratore.getCodNazioneNasc());
		}
		if(dtoLavoratore.getCittadinanza()!=null){
			try {
				// "cittadinanza" holds the whole TerDACStati read by pkid, not a code like the
				// other lookups.
				TerDACStati stato = (TerDACStati) bglTabBase.read(session, new TerDACStati(), dtoLavoratore.getCittadinanza().getPkid());
				mapDatiLav.put("cittadinanza", stato);
				
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		if(dtoLavoratore.getCodCittadinanza()!=null && dtoLavoratore.getCodCittadinanza()!= ""){
			mapDatiLav.put("codCitt", dtoLavoratore.getCodCittadinanza());
		}
		if(dtoLavoratore.getSesso()!=null && dtoLavoratore.getSesso()!= ""){
			mapDatiLav.put("sesso", dtoLavoratore.getSesso());
		}
		if(dtoLavoratore.getStatoCivile()!=null){
			try {
				// Domain lookups turn the stored pkid into the domain's codValore.
				GpxDACXtdominio dacStatoCiv = (GpxDACXtdominio) bglTabBase.read(session, new GpxDACXtdominio(), dtoLavoratore.getStatoCivile());
				mapDatiLav.put("statoCiv", dacStatoCiv.getCodValore());
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			}
		}
		if(dtoLavoratore.getComuneNascita() != null && dtoLavoratore.getComuneNascita() != ""){
			mapDatiLav.put("comNasc", dtoLavoratore.getComuneNascita());
		}
		if(dtoLavoratore.getIstatNascita() != null && dtoLavoratore.getIstatNascita() != ""){
			mapDatiLav.put("istatNasc", dtoLavoratore.getIstatNascita());
		}
		if(dtoLavoratore.getCodCittadinanza() != null && dtoLavoratore.getCodCittadinanza() != ""){
			mapDatiLav.put("codCitt", dtoLavoratore.getCodCittadinanza());
		}
		if(dtoLavoratore.getProvNascita() != null && dtoLavoratore.getProvNascita() != ""){
			mapDatiLav.put("provNasc", dtoLavoratore.getProvNascita());
		}
		if(dtoLavoratore.getDataNascita() != null){
			// Dates are sent as text in yyyy-MM-dd form.
			mapDatiLav.put("dataNasc", CmnDateUtil.dateToString(dtoLavoratore.getDataNascita(), "yyyy-MM-dd"));
		}
		if(dtoLavoratore.getDataDecesso() != null){
			mapDatiLav.put("dataDec", CmnDateUtil.dateToString(dtoLavoratore.getDataDecesso(), "yyyy-MM-dd"));
		}
		if(dtoLavoratore.getIndirizzoRes() != null && dtoLavoratore.getIndirizzoRes() != ""){
			mapDatiLav.put("indirizzoRes", dtoLavoratore.getIndirizzoRes());
		}
		if(dtoLavoratore.getCodNazioneRes() != null && dtoLavoratore.getCodNazioneRes() != ""){
			mapDatiLav.put("nazioneRes", dtoLavoratore.getCodNazioneRes());
		}
		if(dtoLavoratore.getComuneRes() != null && dtoLavoratore.getComuneRes() != ""){
			mapDatiLav.put("comuneRes", dtoLavoratore.getComuneRes());
		}
		if(!"ITALIA".equals(dtoLavoratore.getNazioneRes()) && dtoLavoratore.getNazioneRes()!=""){
			mapDatiLav.put("COMUNE_ESTERO_RES", dtoLavoratore.getComuneRes());
		}
		if(dtoLavoratore.getProvRes()!=null && dtoLavoratore.getProvRes() != ""){
			mapDatiLav.put("provRes", dtoLavoratore.getProvRes());
		}
		if(dtoLavoratore.getCapRes()!=null && dtoLavoratore.getCapRes() != ""){
			mapDatiLav.put("capRes", dtoLavoratore.getCapRes());
		}
		if(dtoLavoratore.getIstatRes() != null && dtoLavoratore.getIstatRes() != ""){
			mapDatiLav.put("istatRes", dtoLavoratore.getIstatRes());
		}
		if(dtoLavoratore.getAslRes() != null && dtoLavoratore.getAslRes() != ""){
			mapDatiLav.put("aslRes", dtoLavoratore.getAslRes());
		}
		if(dtoLavoratore.getIndirizzoDom() != null && dtoLavoratore.getIndirizzoDom() != ""){
			mapDatiLav.put("indirizzoDF", dtoLavoratore.getIndirizzoDom());
		}
		// "nazioneDF" is always present and holds a single space when there is no domicile country
		// code.
		if(dtoLavoratore.getCodNazioneDF() != null && dtoLavoratore.getCodNazioneDF()!= ""){
			mapDatiLav.put("nazioneDF", dtoLavoratore.getCodNazioneDF());
		}else {
			mapDatiLav.put("nazioneDF", " ");
		}
		// Domicile compares the country code with "IT", while residence compares the country name
		// with "ITALIA". equals on the constant also lets a null code through.
		if(!"IT".equals(dtoLavoratore.getCodNazioneDF())&& dtoLavoratore.getCodNazioneDF()!=""){
			mapDatiLav.put("COMUNE_ESTERO_DF", dtoLavoratore.getComuneDom());
		}
		if(dtoLavoratore.getComuneDom()!=null && dtoLavoratore.getComuneDom()!= ""){
			mapDatiLav.put("comuneDF", dtoLavoratore.getComuneDom());
		}
		if(dtoLavoratore.getProvDom()!=null && dtoLavoratore.getProvDom()!= ""){
			mapDatiLav.put("provDF", dtoLavoratore.getProvDom());
		}
		if(dtoLavoratore.getCapDom()!=null && dtoLavoratore.getCapDom() != ""){
			mapDatiLav.put("capDF", dtoLavoratore.getCapDom());
		}
		if(dtoLavoratore.getIstatDom()!=null && dtoLavoratore.getIstatDom()!= ""){
			mapDatiLav.put("istatDF", dtoLavoratore.getIstatDom());
		}
		if(dtoLavoratore.getAslDom()!=null && dtoLavoratore.getAslDom()!= ""){
			mapDatiLav.put("aslDF", dtoLavoratore.getAslDom());
		}
		// The consent flag is inverted: a true flag gives "N". Contact details are copied only
		// when the flag is true.
		mapDatiLav.put("flgConsenso", dtoLavoratore.isFlgConsensoLav() ? "N" : "S");//se true N
		if(dtoLavoratore.isFlgConsensoLav()){
			if(dtoLavoratore.getPrefTel()!=null && dtoLavoratore.getPrefTel()!=""){
				mapDatiLav.put("prefisso", dtoLavoratore.getPrefTel());
			}
			if(dtoLavoratore.getTelefono()!=null &&dtoLavoratore.getTelefono()!=""){
				mapDatiLav.put("telefono", dtoLavoratore.getTelefono());
			}
			if(dtoLavoratore.getPrefCell()!=null && dtoLavoratore.getPrefCell()!=""){
				mapDatiLav.put("prefissoCell", dtoLavoratore.getPrefCell());
			}
			if(dtoLavoratore.getCellulare() != null && dtoLavoratore.getCellulare() != ""){
				mapDatiLav.put("telefonoCell", dtoLavoratore.getCellulare());
			}
			if(dtoLavoratore.getEmail()!=null && dtoLavoratore.getEmail()!=""){
				mapDatiLav.put("email", dtoLavoratore.getEmail());
			}
			if(dtoLavoratore.getPec()!=null && dtoLavoratore.getPec()!=""){
				mapDatiLav.put("pec", dtoLavoratore.getPec());
			}
			
		}
		// Boolean flags are sent as "S"/"N".
		mapDatiLav.put("flgStudente", dtoLavoratore.isFlgStudente() ? "S" : "N");
		mapDatiLav.put("flgParente", dtoLavoratore.isFlgParente() ? "S" : "N");
		mapDatiLav.put("flgCarico", dtoLavoratore.isFlgPersoneACarico() ? "S" : "N");
		mapDatiLav.put("flgInps", dtoLavoratore.isFlgINPS() ? "S" : "N" );
		try {
			
			if(dtoLavoratore.getTipoLavoratore() != null){
				GpxDACXtdominio dacTipLav = (GpxDACXtdominio) bglTabBase.read(session, new GpxDACXtdominio(), dtoLavoratore.getTipoLavoratore());
				mapDatiLav.put("tipLav", dacTipLav.getCodValore());
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		if(dtoLavoratore.getCmbTipoContrDatasource() != null){
			// "tipContr" is written only when the chosen contract pkid appears in the combo
			// datasource, and it holds that same pkid as a string. If nothing matches, the key
			// stays absent.
			for (int i = 0; i < dtoLavoratore.getCmbTipoContrDatasource().size(); i++){
				if(((CdtDTOPkLite)dtoLavoratore.getCmbTipoContrDatasource().get(i)).getPkid().equals(dtoLavoratore.getTipoContratto())){
					mapDatiLav.put("tipContr", ((CdtDTOPkLite)dtoLavoratore.getCmbTipoContrDatasource().get(i)).getPkid().toString());
				}
			}
		}
		// The part-time flags are checked in sequence, so if more than one is set the later one
		// overwrites "TipoPT": misto (3) beats verticale (2), which beats orizzontale (1).
		if(dtoLavoratore.isPtOrizzontale()){
			mapDatiLav.put("TipoPT", "1");
		}
		if(dtoLavoratore.isPtVerticale()){
			mapDatiLav.put("TipoPT", "2");
		}
		if(dtoLavoratore.isPtMisto()){
			mapDatiLav.put("TipoPT", "3");
		}
		if(dtoLavoratore.getPercPt()!=null){
			mapDatiLav.put("prcPT", dtoLavoratore.getPercPt());
		}
		
		if(dtoLavoratore.getOreDalle()!=null){
			// Times use a 24-hour clock, e.g. a quarter past two in the afternoon becomes "14:15".
			String timeIni =  new SimpleDateFormat("HH:mm").format(dtoLavoratore.getOreDalle());
			mapDatiLav.put("orarioIni", timeIni);
		}
		if(dtoLavoratore.getOreA()!=null){
			String timeFin =  new SimpleDateFormat("HH:mm").format(dtoLavoratore.getOreA());
			mapDatiLav.put("orarioFin", timeFin);
		}
		
		if(dtoLavoratore.getDataAssunzione()!=null){
			mapDatiLav.put("dataAss", CmnDateUtil.dateToString(dtoLavoratore.getDataAssunzione(), "yyyy-MM-dd"));
		}
		
		if(dtoLavoratore.getDataFineRapp()!=null){
			mapDatiLav.put("dataCessaz", CmnDateUtil.dateToString(dtoLavoratore.getDataFineRapp(), "yyyy-MM-dd"));
		}
		try {
			if(dtoLavoratore.getSettoreCCNL() != null){
				GpxDACXtdominio dacSettCCNL = (GpxDACXtdominio)bglTabBase.read(session, new GpxDACXtdominio(), dtoLavoratore.getSettoreCCNL());
				mapDatiLav.put("settCCNL", dacSettCCNL.getCodValore());
			}
			if(dtoLavoratore.getCatCCNL() != null){
				GpxDACXtdominio dacCatCCNL = (GpxDACXtdominio)bglTabBase.read(session, new GpxDACXtdominio(), dtoLavoratore.getCatCCNL());
				mapDatiLav.put("catCCNL", dacCatCCNL.getCodValore());
			}
			if(dtoLavoratore.getQualAss() != null){
				GpxDACXtdominio dacQualAss = (GpxDACXtdominio)bglTabBase.read(session, new GpxDACXtdominio(), dtoLavoratore.getQualAss());
				mapDatiLav.put("qualAss", dacQualAss.getCodValore());
			}
			if(dtoLavoratore.getVoceProfessionaleIstat() != null){
				// The ISTAT professional entry is sent as its transcoding's codInfo, read by pkid.
				GpxDACTrascodlight voxProf=(GpxDACTrascodlight)bglTabBase.read(session, new GpxDACTrascodlight(), dtoLavoratore.getVoceProfessionaleIstat().getPkid());
				mapDatiLav.put("voxProf", voxProf.getCodInfo());
			}
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

	/**
	 * Builds the injury-report frame DTO for the selected personal event. Saga and remote errors
	 * come back as WebException.
	 */
	public GpxDTODenInfortunio initFrameData(AutCFGUserSession session,
			GpxDTOPerevpers dtoSelezionato) throws WebException {
		GpxDTODenInfortunio dtoFrame = new GpxDTODenInfortunio();
		GpxDACEnteaz ente = null;
		GpxDACInailinfo dacInailInfo = null; 
		GpxDACDeninfortunio dacDenuncia = null;
		
		try{
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase)CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGEnte blgEnte = (GpxBLGEnte)CdtBeanBuilder.getBlg(GpxBLGEnte.class);
			GpxBLGAnagrafica blgAnagrafica = (GpxBLGAnagrafica)CdtBeanBuilder.getBlg(GpxBLGAnagrafica.class);
			
			//query per tab datore di lavoro
			String query = "select dac from GpxDACEnteaz dac join fetch dac.anagunica where dac.pkid = ?";
			// Precondition: the event's person must have an enteaz that is found here, since
			// ente.getPkid() is used below without a null check. The anagunica is fetched with it.
			ente = (GpxDACEnteaz)blgTabBase.readCollection(session, query, new Object[]{((GpxDTOPersona) ((GpxDTORaplav) (Object) dtoSelezionato.getEventopers().getRaplav()).getPersona()).getEnteaz().getPkid()}).getFirstDAC();
			
			// Left joins keep the INAIL info row even when settore, categoria or corrispondenza
			// are missing. The result is null if the enteaz has no row.
			String queryInfo = "select ii from GpxDACInailinfo ii left join fetch ii.settore left join fetch ii.categoria left join fetch ii.corrispondenza left join fetch ii.corrispondenza.area left join fetch ii.corrispondenza.comune left join fetch ii.corrispondenza.comune.provincia where ii.enteaz.pkid = ?";
			dacInailInfo = (GpxDACInailinfo)blgTabBase.readCollection(session, queryInfo, new Object[]{ente.getPkid()}).getFirstDAC();
			
			// The existing report is matched by employment relation and by injury date equal to
			// the event start date. No match leaves dacDenuncia null, and pkidDenuncia stays
			// unset.
			String queryDenuncia = "select d from GpxDACDeninfortunio d join fetch d.raplav where d.raplav.pkid = ? and d.dtaInfortunio = ? ";
			dacDenuncia =(GpxDACDeninfortunio)blgTabBase.readCollection(session, queryDenuncia, new Object[]{((GpxDTORaplav) (Object) dtoSelezionato.getEventopers().getRaplav()).getPkid(), dtoSelezionato.getDataInizio()}).getFirstDAC();
			
			if(dacDenuncia!=null){
				dtoFrame.setPkidDenuncia(dacDenuncia.getPkid());
			}
			dtoFrame.setPerevpers(dtoSelezionato);
			
			// Every tab loader gets the same possibly-null dacDenuncia and dacInailInfo.
			loadTabLavoratore(session, blgTabBase, blgAnagrafica, dtoFrame, dtoSelezionato, dacInailInfo,  dacDenuncia);
			loadTabDatoreLavoro(session, blgTabBase, blgEnte, dtoFrame, dtoSelezionato, dacInailInfo, ente,  dacDenuncia);
			loadTabInfortunio1(session, blgTabBase, dtoFrame, dtoSelezionato, dacDenuncia);
			loadTabInfortunio2(session, blgTabBase, dtoFrame, dacDenuncia);
			loadTabTestimoni(session, blgTabBase, dtoFrame, dacDenuncia);
			loadTabVeicoli(session, blgTabBase, dtoFrame, dacDenuncia);
			loadTabDatiRetr(session, blgTabBase, dtoFrame, dtoSelezionato, dacInailInfo, dacDenuncia);
			
			return dtoFrame;
			
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}

}

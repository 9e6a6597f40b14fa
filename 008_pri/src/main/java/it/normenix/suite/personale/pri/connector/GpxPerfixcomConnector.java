/*
 * Lists, edits, saves and deletes GpxDACPerfixcom rows for a chosen elab, and looks up the linked
 * work relations, persons and elab. Each public method fetches the business beans it needs from
 * CdtBeanBuilder, reads or writes DACs through them and converts DACs to DTOs with MapStruct
 * mappers. SagaException and RemoteException are passed to MsgExceptionHandler.handle, and
 * whatever it returns is thrown. caricaListaGrppers is the shared step that turns a personnel
 * group into lists of person ids. riempiGrigliaPerFix1, getMyCriteria2Empty and getMyCriteria2
 * each turn its result into the same kind of person filter on their queries.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.dto.CdtDTOOptional;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.dto.GpxDTOElab;
import it.normenix.suite.core.personale.lib.dto.GpxDTOPersona;
import it.normenix.suite.core.personale.lib.dto.GpxDTORaplav;
import it.normenix.suite.core.personale.lib.mapper.GpxElaborazioniMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxPersonaMapper;
import it.normenix.suite.core.personale.lib.mapper.GpxRaplavMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOPerfixcom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerGrpPersCustom;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerfixcomCustom;
import it.normenix.suite.personale.pri.mapper.GpxPerfixcomMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.controls.CtlComboBoxElement;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.GpxBONUtility;
import it.saga.pubblici.personale.dac.GpxDACCedolino;
import it.saga.pubblici.personale.dac.GpxDACContratto;
import it.saga.pubblici.personale.dac.GpxDACElab;
import it.saga.pubblici.personale.dac.GpxDACEntecontr;
import it.saga.pubblici.personale.dac.GpxDACGrppaga;
import it.saga.pubblici.personale.dac.GpxDACPerfixcom;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.dac.GpxDACRaplav;
import it.saga.pubblici.personale.dac.GpxDACTplinealav;
import it.saga.pubblici.personale.dac.GpxDACTprlav;
import it.saga.pubblici.personale.impl.GpxBLGComVoci;
import it.saga.pubblici.personale.impl.GpxBLGElab;
import it.saga.pubblici.personale.impl.GpxBLGFascicolo;
import it.saga.pubblici.personale.impl.GpxBLGGrpPersonale;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGRapLav;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Has no fields: each method builds its beans, mappers, parameter lists and query text locally on
 * every call, so calls share nothing but the session they are given.
 */
public class GpxPerfixcomConnector {

	// Calcoli
	
	public GpxDTOPerfixcomCustom[] riempiGrigliaPerFix1(AutCFGUserSession session, GpxDTOPerfixcomCustom gpxDTOPerfixcomCustom, Long idGrpPers, Long idEnteaz) throws WebException {


		// Loads the grid rows for gpxDTOPerfixcomCustom.getElab(). It builds an entity query on
		// GpxDACPerfixcom with fetch joins over cedolino, raplav, persona and anagrafe and the
		// raplavcom side, adds one optional filter for each non-null search field, restricts by
		// the personnel group and maps each row to a GpxDTOPerfixcomCustom.
		try {
		
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			List<GpxDTOPerfixcomCustom> perfixcomCustom = new ArrayList<GpxDTOPerfixcomCustom>();
			StringBuffer sb = new StringBuffer();
			// p holds the positional parameters in exactly the order the ? placeholders are
			// appended to sb. Its first element binds the mandatory elab filter, and any new
			// filter must append its text and its value together.
			List p = new ArrayList();
			GpxRaplavMapper raplavMapper = Mappers.getMapper(GpxRaplavMapper.class);

			p.add(gpxDTOPerfixcomCustom.getElab()); 
			sb.append("select per from GpxDACPerfixcom"+
					" per join fetch per.cedolino join fetch per.cedolino.raplav  join fetch per.cedolino.raplav.persona join fetch per.cedolino.raplav.persona.anagUnica"+
					" join fetch per.raplavcom join fetch per.raplavcom.persona join fetch per.raplavcom.persona.anagUnica join fetch per.raplavcom.tprlav join fetch per.cedolino.elab"+
					" where per.cedolino.elab.pkid = ? ");
		 
			// Each optional filter applies only when its field is non-null. An empty name or
			// surname is still a filter, and with the appended "%" it matches every value.
			if(gpxDTOPerfixcomCustom.getIdentificativo()!=null){
				sb.append("and per.cedolino.raplav.persona.anagUnica.pkid = ? ");
				p.add(gpxDTOPerfixcomCustom.getIdentificativo());
			}
			
			if(gpxDTOPerfixcomCustom.getMatricola()!=null){
				sb.append("and per.cedolino.raplav.numMatricola = ? ");	
				p.add(gpxDTOPerfixcomCustom.getMatricola());
			}
			
			// The value gets "%" appended for a prefix match. Column and value are both uppercased.
			if(gpxDTOPerfixcomCustom.getNome()!=null){
				sb.append("and UPPER(per.cedolino.raplav.persona.anagUnica.nome) like UPPER(?) ");
				p.add(gpxDTOPerfixcomCustom.getNome() + "%");
				
			}
			
			if(gpxDTOPerfixcomCustom.getCognome()!=null){
				sb.append("and UPPER(per.cedolino.raplav.persona.anagUnica.cognome) like UPPER(?) ");
				p.add(gpxDTOPerfixcomCustom.getCognome() + "%");
			}
			if(gpxDTOPerfixcomCustom.getDataNascita()!=null){
				sb.append(" and per.cedolino.raplav.persona.anagUnica.dataNascita= ? ");
				p.add(gpxDTOPerfixcomCustom.getDataNascita());
			}
			// Filters by the pkid taken from the given cedolino DTO, so that DTO must carry a
			// pkid.
			if(gpxDTOPerfixcomCustom.getCedolino()!=null){
				sb.append("and per.cedolino.pkid= ? ");
				p.add(gpxDTOPerfixcomCustom.getCedolino().getPkid());
			}
		
			// Leggo il gruppo del personale x vedere se ci sono persone selezionate
			GpxDTOPerGrpPersCustom dtoGrpPersCustom= caricaListaGrppers(session, idGrpPers, gpxDTOPerfixcomCustom.getElab(), idEnteaz);
			
			int ind = -1;
			if (dtoGrpPersCustom.getNParGrpPers() > 0){
				for(int nx=0; nx < dtoGrpPersCustom.getListaPersone2().size(); nx++) { 
				    List objPers = (List)dtoGrpPersCustom.getListaPersone2().get(nx); 
				    for(int ny=0; ny < objPers.size(); ny++)  { 
				    	ind ++;
				    } 
				} 
			}
			
			// The group lookup gives three cases. No lists restricts to persona pkid 0. A single
			// list whose first id is 0L is the all-persons sentinel set by caricaListaGrppers, and
			// it adds nothing. Otherwise the persona must be in any of the lists, with one IN
			// clause per sublist joined by OR inside one pair of parentheses.
			if ((dtoGrpPersCustom.getListaPersone2() == null) || (dtoGrpPersCustom.getListaPersone2().size() == 0) ) {
				sb.append(" and per.cedolino.raplav.persona.pkid = 0 ");
				
			} else if ((dtoGrpPersCustom.getListaPersone2().size() == 1) && (dtoGrpPersCustom.getListaPersone2().get(0).get(0).equals(0L)) ){ 
					// no limitazione 
				
			} else {
			// Example: lists [[5,7],[9]] append " and ( ...pkid in ( two placeholders ) or ...pkid
			// in ( one placeholder )" and then the values 5, 7 and 9 after the earlier filter
			// values. The placeholder text comes from CdtUtils.buildQuestionMark, sized to each
			// sublist.
			for(int n=0; n < dtoGrpPersCustom.getListaPersone2().size(); n++) {
				if (n == 0) {
					String s = CdtUtils.buildQuestionMark(dtoGrpPersCustom.getListaPersone2().get(n).size());
					sb.append(" and ( per.cedolino.raplav.persona.pkid in ( " + s  + ")");
				} else {
					String s = CdtUtils.buildQuestionMark(dtoGrpPersCustom.getListaPersone2().get(n).size());
					sb.append(" or per.cedolino.raplav.persona.pkid in ( " + s  + ")");
				}
				p.addAll(dtoGrpPersCustom.getListaPersone2().get(n));
			}
			// Closes the parenthesis opened when n == 0; this branch always has at least one
			// sublist.
			sb.append(") ");
			}
				
			// Rows are sorted by nominativo, and pkid breaks ties so equal names keep a fixed
			// order between loads.
			sb.append("order By per.cedolino.raplav.persona.anagUnica.nominativo, per.pkid"); 
			
			// Converting p into a presized array keeps the parameter order identical to the order
			// the clauses were appended.
			Object[] params = new Object[p.size()];	
			params = p.toArray(params);
			List lstContr = blgTabBase.readCollection(session, sb.toString(),params).getList();
			GpxDACPerfixcom[] dac = (GpxDACPerfixcom[])lstContr.toArray(new GpxDACPerfixcom[lstContr.size()]);
			
			
			// For each row, the tplinealav of the raplavcom persona is read again by its pkid and
			// set back before mapping. The query's fetch joins do not include tplinealav, so this
			// is what puts the read object into the mapped raplavcom DTO.
			for(int i=0; i<dac.length;i++){
				GpxDACTplinealav dacTpline = new GpxDACTplinealav();
				GpxDTOPerfixcomCustom perfixcomCustomelem = new GpxDTOPerfixcomCustom();
				dacTpline = (GpxDACTplinealav)blgComVoci.read(session, dacTpline, dac[i].getRaplavcom().getPersona().getTplinealav().getPkid());
				dac[i].getRaplavcom().getPersona().setTplinealav(dacTpline);
				// Every row is stamped with the request's elab. getElab() must be non-null here,
				// as it already was when it became the first query parameter.
				dac[i].setIdElabSelezionata(gpxDTOPerfixcomCustom.getElab().longValue());
				GpxDTORaplav rapLavElem = (GpxDTORaplav)raplavMapper.toDTO((dac[i].getRaplavcom()));
				perfixcomCustomelem.setDtaInizioper(dac[i].getDtaInizioper());
				perfixcomCustomelem.setDtaFineper(dac[i].getDtaFineper());
				// The display name is the anagrafe object's toString(), copied as plain text into
				// the grid DTO.
				perfixcomCustomelem.setRaplavcomNominativo(dac[i].getRaplavcom().getPersona().getAnagUnica().toString());
				perfixcomCustomelem.setMsgErrorOnGrid(dac[i].getMsgErrorOnGrid());
				perfixcomCustomelem.setPkid(dac[i].getPkid());
				perfixcomCustomelem.setFlgSepanniprec(dac[i].getFlgSepanniprec());
				perfixcomCustomelem.setIdElabSelezionata(dac[i].getIdElabSelezionata());
				perfixcomCustomelem.setRaplavcom(rapLavElem);
				perfixcomCustom.add(perfixcomCustomelem);
			}
			
			GpxDTOPerfixcomCustom[] par = new GpxDTOPerfixcomCustom[perfixcomCustom.size()];			
			par=perfixcomCustom.toArray(par);
			return par;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	
	/**
	 * Builds the one-line description of the raplavcom shown in the UI. It combines the matricola,
	 * the part of the persona's anagrafe string before the first '-', the description of the
	 * work-relation type read by its pkid, the start date, and the end date unless that date is
	 * the open-ended 31/12/2999. Dates use dd/MM/yyyy.
	 */
	public CdtDTOOptional<String> putDataSourceToUI(AutCFGUserSession session, GpxDTOPerfixcomCustom gpxDTOPerfixcomCustom) throws WebException {
		try {
			
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			// SimpleDateFormat is created inside the call, so no formatter instance is shared
			// between calls.
			final String DATE_FORMAT = "dd/MM/yyyy";
			SimpleDateFormat sdf = new SimpleDateFormat(DATE_FORMAT);
			String sDes = "";
			GpxDACTprlav dacTprLav = new GpxDACTprlav();
			dacTprLav = (GpxDACTprlav) blgPersonale.read(session, dacTprLav, gpxDTOPerfixcomCustom.getRaplavcom().getTprlav().getPkid());
			String CurrentString = ((GpxDTOPersona)gpxDTOPerfixcomCustom.getRaplavcom().getPersona()).getAnagUnica().getAsString();
			// split leaves the whole string in separated[0] when there is no '-'. With text "A -
			// B", separated[0] is "A " and the result begins "Matr.: 12 A - Rapporto: " for
			// matricola 12.
			String[] separated = CurrentString.split("-");
			
			sDes = "Matr.: " + gpxDTOPerfixcomCustom.getRaplavcom().getNumMatricola() + " " + separated[0] + "- Rapporto: " + dacTprLav.getDesTiporl() + " Inizio " + sdf.format(gpxDTOPerfixcomCustom.getRaplavcom().getDtaInizio());
			
			// The end date is left out only when getDtaFine() equals the Date that
			// CmnDateUtil.stringToDate gives for 31/12/2999; Date.equals compares exact
			// milliseconds.
			if (!CmnDateUtil.stringToDate("31/12/2999").equals(gpxDTOPerfixcomCustom.getRaplavcom().getDtaFine())) {
				sDes += " Fine " + sdf.format(gpxDTOPerfixcomCustom.getRaplavcom().getDtaFine());
			}
			return CdtDTOOptional.of(sDes);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	} 


	/**
	 * Fills the work-relation combo for the persona of raplavcom and the selected elab.
	 * caricaRapLav returns combo elements whose value is a GpxDACRaplav, and each becomes a
	 * CdtDTOPkLite with that raplav's pkid and the element's label. A null result gives an empty
	 * array, so callers never receive null.
	 */
	public CdtDTOPkLite[] setDataSource(AutCFGUserSession session, GpxDTOPerfixcomCustom gpxDTOPerfixcomCustom) throws WebException{
		
		try {

			GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			CtlComboBoxElement[] cmbRapLav = blgComVoci.caricaRapLav(session, ((GpxDTOPersona)gpxDTOPerfixcomCustom.getRaplavcom().getPersona()).getPkid(), gpxDTOPerfixcomCustom.getIdElabSelezionata());
			if (cmbRapLav != null) {
				
				CdtDTOPkLite[] dtoRapLav = new CdtDTOPkLite[cmbRapLav.length];
				for (int i = 0; i < cmbRapLav.length; i++){
					 CdtDTOPkLite obj = new CdtDTOPkLite();
					// The combo value must be a GpxDACRaplav, otherwise this cast throws
					// ClassCastException.
					obj.setPkid(((GpxDACRaplav)(cmbRapLav[i].getComboValue())).getPkid());
					obj.setAsString(cmbRapLav[i].toString());
					dtoRapLav[i] = obj;
				}
				return dtoRapLav;
			}
			else
				return new CdtDTOPkLite[0];

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	} 

	
	/**
	 * Loads one work relation by pkid and returns its DTO with nominativo, matricola as text and
	 * the full persona DTO. The persona comes through GpxPersonaConnector, and the anagrafe record
	 * is then read by the pkid found on that persona to take its nominativo.
	 */
	public GpxDTORaplav valueRapLav(AutCFGUserSession session, Long idRapLav) throws WebException{
		
		try {

			GpxBLGRapLav blgRapLav = (GpxBLGRapLav) CdtBeanBuilder.getBlg(GpxBLGRapLav.class);
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			
			String nominativo = "";
			String matricola = "";
			GpxRaplavMapper raplavMapper = Mappers.getMapper(GpxRaplavMapper.class);
			
			GpxDACRaplav dacRaplav = new GpxDACRaplav();
			dacRaplav.selTprlav();
			An1DACAnagrafeUnica dacAnag= new An1DACAnagrafeUnica();
			dacRaplav = (GpxDACRaplav) blgRapLav.read(session, dacRaplav, idRapLav);
			
			Long pkidGpxDACPersona = dacRaplav.getPersona().getPkid();
			// The connector is built with the fascicolo bean, the persona DTO and DAC classes and
			// the persona mapper, and it returns the persona as a DTO.
			GpxPersonaConnector connector = new GpxPersonaConnector(GpxBLGFascicolo.class, GpxDTOPersona.class,GpxDACPersona.class, GpxPersonaMapper.class);
			GpxDTOPersona persona = connector.getPersona(session, pkidGpxDACPersona);
			
			Long pkidDACAnag = persona.getAnagUnica().getPkid();
			dacAnag = (An1DACAnagrafeUnica) blgPersonale.read(session, dacAnag, pkidDACAnag);			
			nominativo = dacAnag.getNominativo();
			matricola = String.valueOf(dacRaplav.getNumMatricola());
			GpxDTORaplav dtoRaplav =  (GpxDTORaplav)raplavMapper.toDTO(dacRaplav);
	
			// These are set after mapping, so they replace whatever the mapper put into
			// nominativo, matricola and persona.
			dtoRaplav.setNominativo(nominativo);
			dtoRaplav.setMatricola(matricola);
			dtoRaplav.setPersona(persona);
			return dtoRaplav;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Returns the state code of the elab read by its pkid, wrapped in CdtDTOOptional.
	 */
	public CdtDTOOptional<String> getCodStatoElab(AutCFGUserSession session, Long idElab) throws WebException {
		try {
			GpxBLGElab blgElab = (GpxBLGElab) CdtBeanBuilder.getBlg(GpxBLGElab.class);
			GpxDACElab elab = new GpxDACElab();
			String codStatoElab = "";
			elab = (GpxDACElab) blgElab.read(session, elab, idElab);
			codStatoElab = elab.getCodStatoelab();
			return CdtDTOOptional.of(codStatoElab);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Returns the same state code, reached from a cedolino: selElab() is called on the empty DAC
	 * before the read, and the code is taken from the cedolino's elab.
	 */
	public CdtDTOOptional<String> getCodStatoElabCed(AutCFGUserSession session, Long idCed) throws WebException {
		try {
			GpxBLGElab blgElab = (GpxBLGElab) CdtBeanBuilder.getBlg(GpxBLGElab.class);
			GpxDACCedolino dacCedolino = new GpxDACCedolino();
			dacCedolino.selElab();
			String codStatoElab = "";
			dacCedolino = (GpxDACCedolino) blgElab.read(session, dacCedolino, idCed);
			codStatoElab = dacCedolino.getElab().getCodStatoelab();
			return CdtDTOOptional.of(codStatoElab);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads the elab, then its entecontr and grppaga by the pkids on the elab, then the contratto
	 * by the pkid on the entecontr just read. The contratto read depends on the entecontr read, so
	 * that order is needed. The read objects replace the elab's associations before mapping, so
	 * the returned DTO carries them.
	 */
	public GpxDTOElab getElab(AutCFGUserSession session, Long idElab) throws WebException {
		try {
			GpxBLGElab blgElab = (GpxBLGElab) CdtBeanBuilder.getBlg(GpxBLGElab.class);
			GpxDACElab dacElab = new GpxDACElab();
			GpxElaborazioniMapper elaborazioniMapper = Mappers.getMapper(GpxElaborazioniMapper.class);
			dacElab = (GpxDACElab) blgElab.read(session, dacElab, idElab);
			GpxDACEntecontr dacEntecontr = new GpxDACEntecontr();
			dacEntecontr = (GpxDACEntecontr) blgElab.read(session, dacEntecontr, dacElab.getEntecontr().getPkid());
			GpxDACGrppaga dacGrppaga = new GpxDACGrppaga();
			dacGrppaga = (GpxDACGrppaga) blgElab.read(session, dacGrppaga, dacElab.getGrppaga().getPkid());
			GpxDACContratto dacContratto = new GpxDACContratto();
			dacContratto = (GpxDACContratto) blgElab.read(session, dacContratto, dacEntecontr.getContratto().getPkid());
			dacElab.setEntecontr(dacEntecontr);
			dacElab.setGrppaga(dacGrppaga);
			dacElab.getEntecontr().setContratto(dacContratto);
			return (GpxDTOElab)elaborazioniMapper.toDTO(dacElab);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Prepares a blank grid row. It creates a new DAC, prepares it for insert when its countUpd is
	 * null, attaches a raplavcom holding only idEnteAz as its ente, and maps the result to a DTO.
	 * No session is used and nothing is read or saved.
	 */
	public GpxDTOPerfixcom rowCreating(Long idEnteAz) throws WebException {
		
		GpxDACPerfixcom dacPerfixcom = new GpxDACPerfixcom();
		GpxPerfixcomMapper perfixcomMapper = Mappers.getMapper(GpxPerfixcomMapper.class);
		GpxDACRaplav dacRaplav = new GpxDACRaplav();
		
		if(dacPerfixcom.getCountUpd()==null){
			dacPerfixcom.prepareForNewInsert();
		}
		dacRaplav.setIdEnte(idEnteAz);
		dacPerfixcom.setRaplavcom(dacRaplav);
		return (GpxDTOPerfixcom)perfixcomMapper.toDTO(dacPerfixcom);
		
	}
	
	
	//metodo che gira sulla lista di tutte le righe in varia stato e salva
	public GpxDTOPerfixcomCustom[] salvaPerFixTot(AutCFGUserSession session, List<GpxDTOPerfixcomCustom> dtoPerfixcomCustomList, Long idElab) throws WebException {
		
		// Turns every grid row into a DAC marked by its CRUD code and hands them all to
		// salvaPerFix in one call. It returns an empty array when no errors come back. Otherwise
		// it returns the whole input list, with the message and error flag set on the rows whose
		// positions salvaPerFix reports.
		List<GpxDACPerfixcom> dacPerfixcomList =  new ArrayList<GpxDACPerfixcom>();
		GpxDTOPerfixcomCustom dtoPerfixcomCustom = null;
		GpxDACPerfixcom dacPerfixcomEdit  = null;
		GpxDACRaplav dacRaplav = null;
		An1DACAnagrafeUnica dacAnag= new An1DACAnagrafeUnica();
		GpxDACPersona dacPersona = null;
		GpxDACTplinealav dacTpline = new GpxDACTplinealav();
		GpxRaplavMapper raplavMapper = Mappers.getMapper(GpxRaplavMapper.class);
		GpxPersonaMapper personaMapper = Mappers.getMapper(GpxPersonaMapper.class);

		try {
			GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);	
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);

			Iterator<GpxDTOPerfixcomCustom> iter = dtoPerfixcomCustomList.iterator();
			while (iter.hasNext()) {
				dtoPerfixcomCustom = iter.next();
				// Each row starts with a fresh DAC. New rows keep it, while updated or deleted
				// rows replace it with the stored record read by pkid.
				dacPerfixcomEdit = new GpxDACPerfixcom();
				//Costruisco il DAC di rapLav
				dacRaplav = (GpxDACRaplav)raplavMapper.toDAC(dtoPerfixcomCustom.getRaplavcom());
				dacPersona = (GpxDACPersona)personaMapper.toDAC(dtoPerfixcomCustom.getRaplavcom().getPersona());
				Long pkidDACAnag = dacPersona.getAnagUnica().getPkid();
				dacAnag = (An1DACAnagrafeUnica) blgPersonale.read(session, dacAnag,pkidDACAnag);			
				dacTpline = (GpxDACTplinealav)blgComVoci.read(session, dacTpline,dacPersona.getTplinealav().getPkid());
				dacPersona.setAnagUnica(dacAnag);
				dacPersona.setTplinealav(dacTpline);
				dacRaplav.setPersona(dacPersona);

				// CRUD 0 with no pkid is a new row, 3 reads the record and marks it deleted, and 2
				// reads it and marks it updated. Any other value, or 0 with a pkid, leaves the
				// fresh DAC unread and unmarked, and it is still added to the list.
				if ((dtoPerfixcomCustom.getCRUD() == 0) && (dtoPerfixcomCustom.getPkid() == null)) {
					//NEW
					dacPerfixcomEdit.prepareForNewInsert();
					dacPerfixcomEdit.setCreated();
				}
				else {

					if (dtoPerfixcomCustom.getCRUD() == 3){ //DELETED

						dacPerfixcomEdit = (GpxDACPerfixcom) blgComVoci.read(session, dacPerfixcomEdit, dtoPerfixcomCustom.getPkid());
						dacPerfixcomEdit.setDeleted();

					}
					if (dtoPerfixcomCustom.getCRUD() == 2) {//UPDATED

						dacPerfixcomEdit = (GpxDACPerfixcom) blgComVoci.read(session, dacPerfixcomEdit, dtoPerfixcomCustom.getPkid());
						dacPerfixcomEdit.setUpdated();

					}
				}
				// Grid values are copied onto the DAC in every case, deleted rows included, so
				// salvaPerFix sees the edited dates, flag, message and elab.
				dacPerfixcomEdit.setDtaInizioper(dtoPerfixcomCustom.getDtaInizioper());
				dacPerfixcomEdit.setDtaFineper(dtoPerfixcomCustom.getDtaFineper());
				dacPerfixcomEdit.setRaplavcom(dacRaplav);
				dacPerfixcomEdit.setMsgErrorOnGrid(dtoPerfixcomCustom.getMsgErrorOnGrid());
				dacPerfixcomEdit.setFlgSepanniprec(dtoPerfixcomCustom.getFlgSepanniprec());
				dacPerfixcomEdit.setIdElabSelezionata(dtoPerfixcomCustom.getIdElabSelezionata());
				// The nominativo text from the grid becomes the anagrafe's display string on the
				// DAC.
				dacPerfixcomEdit.getRaplavcom().getPersona().getAnagUnica().setAsStringFromPkLite(dtoPerfixcomCustom.getRaplavcomNominativo());
				dacPerfixcomList.add(dacPerfixcomEdit);
			}

			// Each errRow element is itself a list: index 0 is the Integer position of the row in
			// the submitted list, and index 1 is the message. That position indexes
			// dtoPerfixcomCustomList directly, so both lists must keep the same order and size.
			List errRow = blgComVoci.salvaPerFix(session, dacPerfixcomList, idElab);
			if (errRow.size() == 0) {
				return new GpxDTOPerfixcomCustom[0];
			}
			if (errRow.size() > 0) {
				int row;			
				String desErr;
				for(int j = 0; j<errRow.size(); j++) {
					// Example: an entry [2, msg] sets msg and flgErrore true on the third
					// submitted row. Rows that are not reported keep their current message and
					// flag.
					row = ((Integer)((List)errRow.get(j)).get(0)).intValue();
					desErr = ((String)((List)errRow.get(j)).get(1)).toString();
					if (dtoPerfixcomCustomList.get(row) != null) {
						dtoPerfixcomCustomList.get(row).setMsgErrorOnGrid(desErr);
						dtoPerfixcomCustomList.get(row).setFlgErrore(true);
					}
				}
			}
			return dtoPerfixcomCustomList.toArray(new GpxDTOPerfixcomCustom[0]);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * A thin wrapper over CmnDateUtil.getMonthsDiff; the int result is boxed to Integer for the
	 * caller.
	 */
	public Integer monthsDiff(Date dtaIni, Date dtaFin) {
		int monthDiff = CmnDateUtil.getMonthsDiff(dtaIni, dtaFin);
		return monthDiff;
	}
	
	/**
	 * A thin wrapper over CmnDateUtil.getYear, returning the year of dtaIni boxed to Integer.
	 */
	public Integer annoIniPer(Date dtaIni) {
		int annoIniPer =  CmnDateUtil.getYear(dtaIni);
		return annoIniPer;
	}
	
	public CdtDTOOptional<Boolean> deletePerFix(AutCFGUserSession session, List<GpxDTOPerfixcomCustom> dtoPerfixcomCustomList) throws WebException {
		// Builds a DAC for every row and passes the whole list to blgComVoci.deletePerFix,
		// returning the bean's boolean wrapped in CdtDTOOptional. Only rows with CRUD 3 are marked
		// deleted; the others go in as read, with the grid values copied onto them.
		List<GpxDACPerfixcom> dacPerfixcomList =  new ArrayList<GpxDACPerfixcom>();
		GpxDTOPerfixcomCustom dtoPerfixcomCustom = null;
		GpxDACRaplav dacRaplav = null;
		An1DACAnagrafeUnica dacAnag= new An1DACAnagrafeUnica();
		GpxDACPersona dacPersona = null;
		GpxDACTplinealav dacTpline = new GpxDACTplinealav();
		GpxRaplavMapper raplavMapper = Mappers.getMapper(GpxRaplavMapper.class);
		GpxPersonaMapper personaMapper = Mappers.getMapper(GpxPersonaMapper.class);

		try {
			GpxDACPerfixcom dacPerfixcomEdit  = null;

			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);	
			GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);

			Iterator<GpxDTOPerfixcomCustom> iter = dtoPerfixcomCustomList.iterator();
			while (iter.hasNext()) {
				dtoPerfixcomCustom = iter.next();
				dacPerfixcomEdit = new GpxDACPerfixcom();
				//Costruisco il DAC di rapLav
				dacRaplav = (GpxDACRaplav)raplavMapper.toDAC(dtoPerfixcomCustom.getRaplavcom());
				dacPersona = (GpxDACPersona)personaMapper.toDAC(dtoPerfixcomCustom.getRaplavcom().getPersona());
				Long pkidDACAnag = dacPersona.getAnagUnica().getPkid();
				dacAnag = (An1DACAnagrafeUnica) blgPersonale.read(session, dacAnag,pkidDACAnag);			
				dacTpline = (GpxDACTplinealav)blgComVoci.read(session, dacTpline,dacPersona.getTplinealav().getPkid());
				dacPersona.setAnagUnica(dacAnag);
				dacPersona.setTplinealav(dacTpline);
				dacRaplav.setPersona(dacPersona);

				// Unlike salvaPerFixTot, every row is read by its pkid here, whatever its CRUD
				// code, so each row must already have a pkid.
				dacPerfixcomEdit  = (GpxDACPerfixcom) blgComVoci.read(session, dacPerfixcomEdit, dtoPerfixcomCustom.getPkid());

				if (dtoPerfixcomCustom.getCRUD() == 3){ //DELETED

					dacPerfixcomEdit.setDeleted();

				}
				dacPerfixcomEdit.setDtaInizioper(dtoPerfixcomCustom.getDtaInizioper());
				dacPerfixcomEdit.setDtaFineper(dtoPerfixcomCustom.getDtaFineper());
				dacPerfixcomEdit.setRaplavcom(dacRaplav);
				dacPerfixcomEdit.setMsgErrorOnGrid(dtoPerfixcomCustom.getMsgErrorOnGrid());
				dacPerfixcomEdit.setFlgSepanniprec(dtoPerfixcomCustom.getFlgSepanniprec());
				dacPerfixcomEdit.setIdElabSelezionata(dtoPerfixcomCustom.getIdElabSelezionata());
				dacPerfixcomEdit.getRaplavcom().getPersona().getAnagUnica().setAsStringFromPkLite(dtoPerfixcomCustom.getRaplavcomNominativo());
				dacPerfixcomList.add(dacPerfixcomEdit);
			}

			boolean esito = false;
			esito = blgComVoci.deletePerFix(session, dacPerfixcomList);
			return CdtDTOOptional.of(esito);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}

	}
	
	/**
	 * Asks the group bean for the persons visible in a group and returns them as lists of ids plus
	 * their total count. When result[0] is true (all persons), the lists become the sentinel
	 * [[0L]] and the count is 0, which callers read as no person filter. Otherwise result[1] holds
	 * the id lists.
	 */
	public GpxDTOPerGrpPersCustom caricaListaGrppers(AutCFGUserSession session, Long idGrpPers, Integer idElab, Long idEnteaz) throws WebException {
		
		try {
			GpxBLGGrpPersonale blgGrpPersonale = (GpxBLGGrpPersonale) CdtBeanBuilder.getBlg(GpxBLGGrpPersonale.class);
			// A group id of 0 or less is passed to the bean as null. idGrpPers itself must be
			// non-null for this comparison.
			Long idGrpPersNew  = (idGrpPers > 0) ? idGrpPers: null;
			List<List<Long>> listaPersone  = new ArrayList<List<Long>>();
			GpxDTOPerGrpPersCustom dtoGrpPersCustom = new GpxDTOPerGrpPersCustom();
			int nParGrpPers = 0;
			Object[] result = blgGrpPersonale.leggiPersoneXGrppersNext(session, idEnteaz, "VIS", null, idGrpPersNew, true, 1, null, false);
			Boolean tuttiDip = (Boolean)result[0];
			if (tuttiDip)
			{
				List<Long> mySubList  =  new ArrayList<Long>();
				mySubList.add(0L);
				listaPersone.add(mySubList);
			}
			else {
				listaPersone = (List<List<Long>>)result[1];
			}
			// The count is 0 for a null or empty list and for the sentinel; otherwise it sums the
			// sublist sizes, so [[5,7],[9]] gives 3. Callers size their parameter arrays with it,
			// so it must equal the number of ids they bind.
			if ((listaPersone == null) || (listaPersone.size() == 0) ){
				nParGrpPers = 0;
			}
			else if ((listaPersone.size() == 1) && (listaPersone.get(0).get(0).equals(0L)) ){ 
				nParGrpPers = 0;
			} else {	
				for(int n=0; n < listaPersone.size(); n++) {
					nParGrpPers+=listaPersone.get(n).size();
				}	
			}
			dtoGrpPersCustom.setListaPersone2(listaPersone);
			dtoGrpPersCustom.setNParGrpPers(nParGrpPers);
			return dtoGrpPersCustom;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}


	/**
	 * Finds the persons with a work relation that overlaps [dtaIn, dtaFin] and a LIVELLO
	 * curriculum entry that overlaps that relation and belongs to the contract of enteContr,
	 * limited to the personnel group. It returns their persona pkids in the order the query yields
	 * them.
	 */
	public Long[] getMyCriteria2Empty(AutCFGUserSession session, Long enteContr, Long idEnteaz, Long idGrpPers, Integer idElab, Date dtaIn, Date dtaFin) throws WebException {
		StringBuffer sb = new StringBuffer();
		List<List<Long>> listaPersone  = new ArrayList<List<Long>>();
		GpxPersonaMapper personaMapper = Mappers.getMapper(GpxPersonaMapper.class);

		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGElab blgElab = (GpxBLGElab) CdtBeanBuilder.getBlg(GpxBLGElab.class);
			GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);

			String q = "select dac.contratto from GpxDACEntecontr dac where dac.pkid = ?";
			GpxDACContratto contratto = null;
			// The query returns the contract of the entecontr, and getFirstDAC takes it; its pkid
			// binds the contract filter.
			contratto = (GpxDACContratto) blgTabBase.readCollection(session, q, new Object[] {enteContr}).getFirstDAC();

			GpxDTOPerGrpPersCustom dtoGrpPersCustom= caricaListaGrppers(session, idGrpPers, idElab, idEnteaz);
			listaPersone = dtoGrpPersCustom.getListaPersone2();

			// Four fixed parameters are followed by every group id. getNParGrpPers() must match
			// the number of placeholders the group suffix adds below.
			Object tmpParam[] = new Object[4 + dtoGrpPersCustom.getNParGrpPers()];
			tmpParam[0] = "LIVELLO";
			tmpParam[1] = contratto.getPkid();
			// dtaFin binds rl.dtaInizio <= ? and dtaIn binds rl.dtaFine >= ?, so any relation
			// overlapping the range matches. A relation from January to June is kept for a
			// March-to-December range, since it starts before December and ends after March.
			tmpParam[2] = dtaFin;
			tmpParam[3] = dtaIn;

			// nIndex starts at the last fixed slot, and each id goes into the next one: ids 5, 7
			// and 9 land in slots 4, 5 and 6.
			int nIndex = 3;
			if (dtoGrpPersCustom.getNParGrpPers() > 0) { //GestPers attivo
				// Carico i valori con gli ID delle persone da leggere
				for(int nx=0; nx < listaPersone.size(); nx++) { 
					List objPers = (List)listaPersone.get(nx); 
					for(int ny=0; ny < objPers.size(); ny++)  { 
						nIndex++;
						tmpParam[nIndex] = objPers.get(ny);
					} 
				} 
			} 
			
            // The base predicate in strSelectWhere only serves to measure nWhereLen. The query
            // text below repeats that predicate, and only the group suffix after nWhereLen is
            // appended to it.
            StringBuffer strSelectWhere=new StringBuffer();
            strSelectWhere.append("where rl.persona.pkid = a.persona.pkid and a.tpmeta.codTpmeta = ? and rl.dtaFine >= a.dtaInizio and rl.dtaInizio <= a.dtaFine");
            strSelectWhere.append(" and a.metaval.livello.contrev.contratto.pkid = ? and "+
                    " rl.dtaInizio <= ? and rl.dtaFine >= ?");
            int nWhereLen = strSelectWhere.length();
            // These are the same three cases as in the grid query. In the empty and sentinel cases
            // the count is 0 and no group parameters are bound, which matches the suffix added
            // here.
            if ((listaPersone == null) || (listaPersone.size() == 0) ) {
                strSelectWhere.append(" and rl.persona.pkid = 0 ");

            } else if ((listaPersone.size() == 1) && (listaPersone.get(0).get(0).equals(0L)) ){ 

            } else {
                for(int n=0 ; n<listaPersone.size() ; n++){
                    if (n==0) {
                        strSelectWhere.append(" and ");
                        strSelectWhere.append("( rl.persona.pkid in ( ");
                        strSelectWhere.append(CdtUtils.buildQuestionMark(listaPersone.get(n).size()));
                        strSelectWhere.append(" ) ");
                    }
                    else{
                        strSelectWhere.append(" or rl.persona.pkid in ( ");
                        strSelectWhere.append(CdtUtils.buildQuestionMark(listaPersone.get(n).size()));
                        strSelectWhere.append(" ) ");
                    }
                }
                strSelectWhere.append(" ) ");
            }
            
			sb.append("select rl.persona.pkid from GpxDACRaplav rl , GpxDACCurriculum a join a.metaval join a.metaval.livello join a.metaval.livello.contrev  join a.metaval.livello.contrev.contratto where rl.persona.pkid = a.persona.pkid and a.tpmeta.codTpmeta = ? and rl.dtaFine >= a.dtaInizio and rl.dtaInizio <= a.dtaFine" +
			" and a.metaval.livello.contrev.contratto.pkid = ? and "+
			" rl.dtaInizio <= ? and rl.dtaFine >= ? ");
			sb.append(strSelectWhere.substring(nWhereLen));

			List lstContr = blgTabBase.readCollection(session, sb.toString(), tmpParam).getList();

			GpxDACPersona[] dacPersona = new GpxDACPersona[lstContr.size()];

			// For each pkid, the persona and its tplinealav are read and mapped, and the pkids are
			// then taken back from the mapped DTOs. The result has the same length and order as
			// the query list.
			for(int i=0; i<lstContr.size(); i++){
				
				GpxDACPersona dacElem = new GpxDACPersona();
				GpxDACTplinealav dacTpline = new GpxDACTplinealav();
				
				Long index = (Long) lstContr.get(i);
				dacElem = (GpxDACPersona) blgElab.read(session, dacElem, index);
				dacTpline = (GpxDACTplinealav) blgComVoci.read(session, dacTpline, dacElem.getTplinealav().getPkid());
				dacElem.setTplinealav(dacTpline);
				dacPersona[i] = dacElem;
			}
			GpxDTOPersona[] personaArray = (GpxDTOPersona[]) personaMapper.toDTO(dacPersona);
			Long[] pkidArray = new Long[dacPersona.length];
			for(int i=0; i<personaArray.length; i++){
				Long index = personaArray[i].getPkid();
				pkidArray[i] = index;
			}
			return pkidArray;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	
	/**
	 * Runs the same search as getMyCriteria2Empty with one more filter from numMatr. A digits-only
	 * string whose value is not 0 matches rl.numMatricola exactly; any other text, "0" included,
	 * becomes a case-insensitive contains match on cognome or nome.
	 */
	public Long[] getMyCriteria2(AutCFGUserSession session, Long enteContr, Long idEnteaz, Long idGrpPers, Integer idElab, Date dtaIn, Date dtaFin, String numMatr) throws WebException {
		StringBuffer sb = new StringBuffer();
		Integer numMatrNew = 0;

		// numMatr must not be null, since matches is called on it. For example, "123" gives 123
		// and "007" gives 7, while "abc" or "12a" keep 0 and so take the name search.
		if (numMatr.matches("[0-9]+")) {
			numMatrNew = Integer.parseInt(numMatr);
		}
		List<List<Long>> listaPersone  = new ArrayList<List<Long>>();
		GpxPersonaMapper personaMapper = Mappers.getMapper(GpxPersonaMapper.class);

		try {
			
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGElab blgElab = (GpxBLGElab) CdtBeanBuilder.getBlg(GpxBLGElab.class);
			GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);

			String q = "select dac.contratto from GpxDACEntecontr dac where dac.pkid = ?";
			GpxDACContratto contratto = null;
			contratto = (GpxDACContratto) blgTabBase.readCollection(session, q, new Object[] {enteContr}).getFirstDAC();

			GpxDTOPerGrpPersCustom dtoGrpPersCustom= caricaListaGrppers(session, idGrpPers, idElab, idEnteaz);
			listaPersone = dtoGrpPersCustom.getListaPersone2();

			Object tmpParam[];

			// There are five fixed parameters when matching by matricola and six for the name
			// search, because its pattern binds both cognome and nome. The group ids follow in
			// either case.
			if(numMatrNew!=0){
				
				tmpParam = new Object[5 + dtoGrpPersCustom.getNParGrpPers()];
				tmpParam[0] = "LIVELLO";
				tmpParam[1] = contratto.getPkid();
				tmpParam[2] = dtaFin;
				tmpParam[3] = dtaIn;
				tmpParam[4] = numMatrNew;

				int nIndex = 4;
				if (dtoGrpPersCustom.getNParGrpPers() > 0) { //GestPers attivo
					// Carico i valori con gli ID delle persone da leggere
					for(int nx=0; nx < listaPersone.size(); nx++) { 
						List objPers = (List)listaPersone.get(nx); 
						for(int ny=0; ny < objPers.size(); ny++)  { 
							nIndex++;
							tmpParam[nIndex] = objPers.get(ny);
						} 
					} 
				}
			} else {
				
				tmpParam = new Object[6 + dtoGrpPersCustom.getNParGrpPers()];
				tmpParam[0] = "LIVELLO";
				tmpParam[1] = contratto.getPkid();
				tmpParam[2] = dtaFin;
				tmpParam[3] = dtaIn;
				// For example, "ros" becomes "%ros%", compared with UPPER on both sides against
				// cognome and against nome.
				tmpParam[4] = "%"+numMatr+"%";
				tmpParam[5] = "%"+numMatr+"%";

				int nIndex = 5;
				if (dtoGrpPersCustom.getNParGrpPers() > 0) { //GestPers attivo
					// Carico i valori con gli ID delle persone da leggere
					for(int nx=0; nx < listaPersone.size(); nx++) { 
						List objPers = (List)listaPersone.get(nx); 
						for(int ny=0; ny < objPers.size(); ny++)  { 
							nIndex++;
							tmpParam[nIndex] = objPers.get(ny);
						} 
					} 
				}
				
			}
			
            // As in getMyCriteria2Empty, only the part after nWhereLen, the group suffix, is taken
            // from this buffer.
            StringBuffer strSelectWhere=new StringBuffer();
            strSelectWhere.append("where rl.persona.pkid = a.persona.pkid and a.tpmeta.codTpmeta = ? "+
                    "and rl.dtaFine >= a.dtaInizio and rl.dtaInizio <= a.dtaFine");
            strSelectWhere.append(" and a.metaval.livello.contrev.contratto.pkid = ? and "+
                    " rl.dtaInizio <= ? and rl.dtaFine >= ?");
            int nWhereLen = strSelectWhere.length();
            if ((listaPersone == null) || (listaPersone.size() == 0) ) {
                strSelectWhere.append(" and rl.persona.pkid = 0 ");

            } else if ((listaPersone.size() == 1) && (listaPersone.get(0).get(0).equals(0L)) ){ 

            } else {
                for(int n=0 ; n<listaPersone.size() ; n++){
                    if (n==0) {
                        strSelectWhere.append(" and ");
                        strSelectWhere.append("( rl.persona.pkid in ( ");
                        strSelectWhere.append(CdtUtils.buildQuestionMark(listaPersone.get(n).size()));
                        strSelectWhere.append(" ) ");
                    }
                    else{
                        strSelectWhere.append(" or rl.persona.pkid in ( ");
                        strSelectWhere.append(CdtUtils.buildQuestionMark(listaPersone.get(n).size()));
                        strSelectWhere.append(" ) ");
                    }
                }
                strSelectWhere.append(" ) ");
            }
            
            // The extra filter sits in the base text, before the group suffix. This keeps the
            // parameter order: fixed values, then the matricola or the two patterns, then the
            // group ids.
            if(numMatrNew!=0){
    			sb.append("select rl.persona.pkid from GpxDACRaplav rl , GpxDACCurriculum a join a.metaval join a.metaval.livello join a.metaval.livello.contrev  join a.metaval.livello.contrev.contratto where rl.persona.pkid = a.persona.pkid and a.tpmeta.codTpmeta = ? and rl.dtaFine >= a.dtaInizio and rl.dtaInizio <= a.dtaFine" +
    			" and a.metaval.livello.contrev.contratto.pkid = ? and "+
    			" rl.dtaInizio <= ? and rl.dtaFine >= ? and rl.numMatricola = ?");
            } else {
    			sb.append("select rl.persona.pkid from GpxDACRaplav rl , GpxDACCurriculum a join a.metaval join a.metaval.livello join a.metaval.livello.contrev  join a.metaval.livello.contrev.contratto where rl.persona.pkid = a.persona.pkid and a.tpmeta.codTpmeta = ? and rl.dtaFine >= a.dtaInizio and rl.dtaInizio <= a.dtaFine" +
    			" and a.metaval.livello.contrev.contratto.pkid = ? and "+
    			" rl.dtaInizio <= ? and rl.dtaFine >= ? and ((UPPER(rl.persona.anagUnica.cognome) like UPPER(?))" +
    			" or (UPPER(rl.persona.anagUnica.nome) like UPPER(?)))");
            }
            sb.append(strSelectWhere.substring(nWhereLen));

			List lstContr = blgTabBase.readCollection(session, sb.toString(), tmpParam).getList();

			GpxDACPersona[] dacPersona = new GpxDACPersona[lstContr.size()];

			// Each pkid is resolved to a persona with its tplinealav read by pkid, mapped, and
			// read back as a pkid, preserving the query order.
			for(int i=0; i<lstContr.size(); i++){
				
				GpxDACPersona dacElem = new GpxDACPersona();
				GpxDACTplinealav dacTpline = new GpxDACTplinealav();
				
				Long index = (Long) lstContr.get(i);
				dacElem = (GpxDACPersona) blgElab.read(session, dacElem, index);
				dacTpline = (GpxDACTplinealav) blgComVoci.read(session, dacTpline, dacElem.getTplinealav().getPkid());
				dacElem.setTplinealav(dacTpline);
				dacPersona[i] = dacElem;
			}
			GpxDTOPersona[] personaArray = (GpxDTOPersona[]) personaMapper.toDTO(dacPersona);
			Long[] pkidArray = new Long[dacPersona.length];
			for(int i=0; i<personaArray.length; i++){
				Long index = personaArray[i].getPkid();
				pkidArray[i] = index;
			}
			return pkidArray;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Delegates to GpxBONUtility.getFormAvvioBonifiche with a fixed XML resource path; it takes no
	 * session and returns nothing.
	 */
	public void getFormAvvioBonifiche()
	  {
		
	    GpxBONUtility.getFormAvvioBonifiche("it/saga/pubblici/personale/importazione/XML/GpxPRGComPerFix.xml");

	  }

	
	/**
	 * Deletes one stored row by pkid. A null id returns false without any read. Otherwise the
	 * record is read and passed to delete, and true is returned once delete completes without an
	 * exception.
	 */
	public boolean deleteP(AutCFGUserSession session, Long idPerfixcom) throws WebException {
		try {
			if (idPerfixcom == null){
				return false;
			}
			GpxBLGComVoci blgComVoci = (GpxBLGComVoci) CdtBeanBuilder.getBlg(GpxBLGComVoci.class);
			GpxDACPerfixcom dac=new GpxDACPerfixcom();
			dac = (GpxDACPerfixcom) blgComVoci.read(session, dac, idPerfixcom);
			blgComVoci.delete(session, dac);
			return true;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
}

package it.normenix.suite.personale.pri.connector.stampe;

import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCACONTR;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCADIFF;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCADIPANA;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAFISC;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCANONASS;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAPROSPT11;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAPROSPT12;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAPROSPT13;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCATAB2;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAVOX;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAVOXNOASS;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOWrapperCADIFFChkcontab;
import it.normenix.suite.personale.pri.mapper.GpxWrapperCADIFFTFRChkcontabMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtSelectParams;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACWrapperCADIFFTFRChkcontab;
import it.saga.pubblici.personale.impl.GpxBLGDoContab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Each report follows the same path: one query through executeQuery, then a mapping method that
 * reads the Object[] rows by position, so the select's column order and types must match the casts
 * in that mapping.
 */
public class GpxStampeContoAnnualeConnector extends GpxStampeControlloConnector {

	/**
	 * Recupera la lista dei dati del report CATAB4
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCATAB4List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		// Paging and counting are decided inside executeQuery; the mapping only sees the rows that
		// come back, and an empty result gives an empty list.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB4(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CATAB5
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCATAB5List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB5(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CATAB6
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCATAB6List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB6(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CATAB7 o CATAB8
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCATAB7OrTAB8List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB7OrTAB8(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CATAB9
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCATAB9List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB9(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CATAB11
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCATAB11List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB11(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CAVALTAB
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCAVALTABList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAVALTABList(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CATAB1E
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCATAB1EList(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB1EList(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CATAB10
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCATAB10List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCATAB10List(lst, params);
	}
	
	/**
	 * Recupera la lista dei dati del report CAVALTAB4
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @param ente oggetto con caratteristiche ente
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCAVALTAB4List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms, GpxDACEnteaz ente) throws WebException {
		// CAVALTAB4 is the only fetch here that passes the ente on to its mapping, so the column
		// layout for that report can vary with the ente.
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAVALTAB4List(lst, params, ente);
	}
	
	/**
	 * Recupera la lista dei dati del report CAVALTAB10
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param buffer sql di selezione
	 * @param parms parametri sql di selezione
	 * @return lista elementi {@link List} degli elementi da stampare
	 * @throws WebException eccezione dominio
	 */
	private List<Object> getCAVALTAB10List(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, StringBuilder buffer, Object[] parms) throws WebException {
		List<Object[]> lst = executeQuery(session, blgDoContab, params, parms, buffer);
		return mappingCAVALTAB10List(lst, params);
	}
	
	/**
	 * esegue la query e restituisce le righe come lista {@link List} di {@link Object[]};
	 * la paginazione si applica solo se non e' richiesto il conteggio
	 * 
	 * @param session sessione di autenticazione
	 * @param blgDoContab base logic {@link GpxBLGDoContab}
	 * @param params parametri di selezione
	 * @param parms parametri sql di selezione
	 * @param buffer sql di selezione
	 * @return lst lista elementi {@link List} ({@link Object[]}) delle righe estratte
	 * @throws WebException eccezione dominio
	 */
	protected List<Object[]> executeQuery(AutCFGUserSession session, GpxBLGDoContab blgDoContab, GpxDTOStampeControlloParams params, Object[] parms, StringBuilder buffer) throws WebException {
		 List<Object[]> lst = new ArrayList<Object[]>();
		 CdtSelectParams<Object[]> par1 = new CdtSelectParams(buffer.toString(), parms);
		 // Skip/take is applied only when flgCount is null or false, so a count query always sees
		 // every row. When paging applies, getDtoPaginazione() must not be null or this line
		 // throws.
		 if ((params.getFlgCount() == null || !params.getFlgCount())) {
			 	par1.setSkipTake(params.getDtoPaginazione().getSkip(), params.getDtoPaginazione().getTake());
		 }
		 // Both RemoteException and SagaException from the select are converted by
		 // MsgExceptionHandler and rethrown as WebException, so callers never get a partial list
		 // on failure.
		 try {
				lst = blgDoContab.select(session, par1);
			} catch (RemoteException e) {
				throw MsgExceptionHandler.handle(e);
			} catch (SagaException e) {
				throw MsgExceptionHandler.handle(e);
			}
		 return lst;
	} 
	
	/**
	 * mapping degli elementi CADETT
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCADIFF})
	 */
	private List<Object> mappingCADETT(List<Object[]> lst) {
		 List<Object> list = new ArrayList<Object>();
		 for (Object[] obj : lst) {
			 GpxDTOCADIFF cadett = new GpxDTOCADIFF();
		
			 // Columns are read strictly in order with i++. Inserting, removing or reordering a
			 // select column shifts every later setter. A type that differs from the cast, such as
			 // a Long where Integer is expected, throws ClassCastException. A null column stays
			 // null.
			 int i = 0;
			 cadett.setCodTipoRapp((String)obj[i++]);
			 cadett.setCodQual((String)obj[i++]);
			 cadett.setDesCognome((String)obj[i++]);
			 cadett.setDesNome((String)obj[i++]);
			 cadett.setAnnoCess((Integer)obj[i++]);
			 cadett.setCodGruppo((String)obj[i++]);
			 cadett.setCodCella((String)obj[i++]);
			 cadett.setCodTipoEle((String)obj[i++]);
			 cadett.setDesElemento((String)obj[i++]);
			 cadett.setQtaAnnoComp((Integer)obj[i++]);
			 cadett.setImpImporto((Double)obj[i++]);
			 cadett.setIdAnagUnica((Long)obj[i++]);
			 list.add(cadett);
		}
		return list;
	}
	
	/**
	 * mapping degli elementi CADIFF
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOWrapperCADIFFChkcontab})
	 * @throws WebException eccezione dominio
	 */
	private List<Object> mappingCADIFF(List<Object[]> lst) throws WebException  {
		 List<Object> list = new ArrayList<Object>();
		 for (Object[] obj : lst) {
			 GpxDTOWrapperCADIFFChkcontab dto = new GpxDTOWrapperCADIFFChkcontab();
		
			 int i = 0;
			 // The row has ten columns in this order: tipo rl, anagrafica pkid, nominativo, codice
			 // fiscale, tipo elemento, descrizione, cedolino, conto, differenza, tpcol.
			 dto.setCodTiporl((String)obj[i++]);
			 // Only the pkid of anagUnica is filled from the row; every other field of the
			 // CdtDTOPkLite keeps its default value.
			 dto.setAnagUnica(new CdtDTOPkLite());
			 dto.getAnagUnica().setPkid((Long)obj[i++]);
			 dto.setNominativo((String)obj[i++]);
			 dto.setCodiceFiscale((String)obj[i++]);
			 dto.setCodTipoele((String)obj[i++]);
			 dto.setDesElemento((String)obj[i++]);
			 dto.setImpCedolino((Double)obj[i++]);
			 dto.setImpConto((Double)obj[i++]);
			 dto.setImpDifferenza((Double)obj[i++]);
			 dto.setTpcol((String)obj[i++]);
			 list.add(dto);
		}
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDACWrapperCADIFFTFRChkcontab}
	 * in {@link GpxDTOWrapperCADIFFChkcontab}
	 * 
	 * @param lst lista elementi {@link List} ({@link GpxDACWrapperCADIFFTFRChkcontab})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOWrapperCADIFFChkcontab})
	 * @throws WebException eccezione dominio
	 */
	private List<Object> mappingCADIFFTFR(List lst) throws WebException {
		// The list holds raw elements, so each one must be a GpxDACWrapperCADIFFTFRChkcontab or
		// the cast throws ClassCastException.
		GpxWrapperCADIFFTFRChkcontabMapper mapper = Mappers.getMapper( GpxWrapperCADIFFTFRChkcontabMapper.class );
		List list = new ArrayList<GpxDTOWrapperCADIFFChkcontab>();
		for(int i = 0; i < lst.size(); i++) {
			GpxDTOWrapperCADIFFChkcontab dto = null;
			GpxDACWrapperCADIFFTFRChkcontab dac = (GpxDACWrapperCADIFFTFRChkcontab) lst.get(i);
			dto = (GpxDTOWrapperCADIFFChkcontab)mapper.toDTO(dac);
			// Nominativo and codice fiscale are taken from the nested anagUnica after toDTO, which
			// replaces whatever the mapper put in those two fields. anagUnica must not be null.
			dto.setNominativo(dac.getAnagUnica().getNominativo());
			dto.setCodiceFiscale(dac.getAnagUnica().getCodiceFiscale());
			list.add(dto);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCACONTR}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @param params parametri di selezione
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCACONTR})
	 */
	private List<Object> mappingCACONTROrCAONERI(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			Integer indice = 0;
			GpxDTOCACONTR cadett = new GpxDTOCACONTR();
			// setIndiceCACONTROrCAONERI fills the leading fields and returns an index. The reads
			// below start at indice + 1, so the returned value must be the position of the column
			// just before desTiporl. Example: if it returns 3, desTiporl is column 4 and
			// impTrattenuta is column 9.
			indice = setIndiceCACONTROrCAONERI(params, indice, obj, cadett);
			// Reads use indice + n and do not move indice, so each row needs at least indice + 7
			// columns.
			cadett.setDesTiporl((String)obj[indice + 1]);
			cadett.setContrib((Long)obj[indice + 2]);
			cadett.setCodIstituto((String)obj[indice + 3]);
			cadett.setCodContributo((String)obj[indice + 4]);
			cadett.setDesContributo((String)obj[indice + 5]);
			cadett.setImpTrattenuta((Double)obj[indice + 6]);
		
			list.add(cadett);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi CAVOXASSOC
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCAVOX})
	 */
	private List<Object> mappingCAVOXASSOC(List<Object[]> lst) {
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCAVOX cadett = new GpxDTOCAVOX();
			int i = 0;
			// This is the CAVOXASSOC layout: gruppo and cella come before the voce fields, and
			// qtaSegno is the seventh column.
			cadett.setPkid((Long)obj[i++]);
			cadett.setCodGruppo((String)obj[i++]);
			cadett.setCodCella((String)obj[i++]);
			cadett.setDesCella((String)obj[i++]);
			cadett.setNumVoce((Integer)obj[i++]);
			cadett.setDesVoce((String)obj[i++]);
			cadett.setQtaSegno((Double)obj[i++]);
			list.add(cadett);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCAVOX}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCAVOX})
	 */
	private List<Object> mappingCAVOXTABOrCAELNVOXMU(List<Object[]> lst) {
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCAVOX cadett = new GpxDTOCAVOX();
			int i = 0;
			// This is not the CAVOXASSOC order: numVoce and desVoce come right after pkid, before
			// gruppo and cella, and there is no qtaSegno column.
			cadett.setPkid((Long)obj[i++]);
			cadett.setNumVoce((Integer)obj[i++]);
			cadett.setDesVoce((String)obj[i++]);
			cadett.setCodGruppo((String)obj[i++]);
			cadett.setCodCella((String)obj[i++]);
			cadett.setDesCella((String)obj[i++]);
			list.add(cadett);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCANONASS}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCANONASS})
	 */
	private List<Object> mappingCANONASS(List<Object[]> lst) {
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCANONASS canonass = new GpxDTOCANONASS();
			int i = 0;
			// Rows must have at least four columns: pkid, anagrafica id, cognome, nome.
			canonass.setPkid((Long)obj[i++]);
			canonass.setIdAnagUnica((Long)obj[i++]);
			canonass.setCognome((String)obj[i++]);
			canonass.setNome((String)obj[i++]);
			list.add(canonass);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCAFISC}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCAFISC})
	 */
	private List<Object> mappingCAFISC(List<Object[]> lst) {
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCAFISC cafisc = new GpxDTOCAFISC();
			int i = 0;
			// Six columns per row; the tassloc value is cast to Long and the imposta netta to
			// Double.
			cafisc.setPkid((Long)obj[i++]);
			cafisc.setDesTiporl((String)obj[i++]);
			cafisc.setTassloc((Long)obj[i++]);
			cafisc.setDesTipotass((String)obj[i++]);
			cafisc.setCodLocalita((String)obj[i++]);
			cafisc.setImpImpostaNetta((Double)obj[i++]);
			list.add(cafisc);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCAVOXNOASS}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCAVOXNOASS})
	 */
	private List<Object> mappingCAVOX(List<Object[]> lst) {
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			// The rows are mapped to GpxDTOCAVOXNOASS even though the method name mentions only
			// CAVOX; qtaAnno and numVoce are Integer columns.
			GpxDTOCAVOXNOASS cafisc = new GpxDTOCAVOXNOASS();
			int i = 0;
			cafisc.setPkid((Long)obj[i++]);
			cafisc.setDesTiporl((String)obj[i++]);
			cafisc.setQtaAnno((Integer)obj[i++]);
			cafisc.setNumVoce((Integer)obj[i++]);
			cafisc.setDesVoce((String)obj[i++]);
			cafisc.setImpVoce((Double)obj[i++]);
			cafisc.setImpCompTratt((Double)obj[i++]);	
			list.add(cafisc);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCAPROSPT11}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCAPROSPT11})
	 */
	private List<Object> mappingCAPROSPT11(List<Object[]> lst) {
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCAPROSPT11 caprosptt11 = new GpxDTOCAPROSPT11();
			int i = 0;
			// There are two leading text columns followed by ten Double columns, in the order of
			// the setters below.
			caprosptt11.setDesLookup((String)obj[i++]);
			caprosptt11.setDesValore((String)obj[i++]);			
			caprosptt11.setF00((Double)obj[i++]);
			caprosptt11.setM04((Double)obj[i++]);			
			caprosptt11.setO10((Double)obj[i++]);			
			caprosptt11.setPr4((Double)obj[i++]);
			caprosptt11.setPr5((Double)obj[i++]);
			caprosptt11.setPr6((Double)obj[i++]);
			caprosptt11.setPr7((Double)obj[i++]);
			caprosptt11.setSc1((Double)obj[i++]);
			caprosptt11.setSs2((Double)obj[i++]);
			caprosptt11.setZ01((Double)obj[i++]);
			list.add(caprosptt11);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCAPROSPT12}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCAPROSPT12})
	 */
	private List<Object> mappingCAPROSPT12(List<Object[]> lst) {
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCAPROSPT12 caprosptt12 = new GpxDTOCAPROSPT12();
			int i = 0;
			caprosptt12.setDesLookup((String)obj[i++]);
		    caprosptt12.setDesValore((String)obj[i++]);
		    // Every amount column is read as Double except the last one.
		    caprosptt12.setQtaMensilita((Double)obj[i++]);
		    caprosptt12.setStip((Double)obj[i++]);
		    caprosptt12.setRia((Double)obj[i++]);
		    caprosptt12.setProgr((Double)obj[i++]);
		    caprosptt12.setTred((Double)obj[i++]);
		    caprosptt12.setAap((Double)obj[i++]);
		    caprosptt12.setRec((Double)obj[i++]);
		    // totlordo is read as Integer, unlike the preceding amounts, so the query must return
		    // that column with an integer type.
		    caprosptt12.setTotlordo((Integer)obj[i++]);
			list.add(caprosptt12);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCAPROSPT13}; le colonne
	 * oltre la cella 18 dipendono dal tipo ente
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @param ente ente in uso
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCAPROSPT13})
	 */
	private List<Object> mappingCAPROSPT13(List<Object[]> lst, GpxDACEnteaz ente) {
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCAPROSPT13 caprosptt13 = new GpxDTOCAPROSPT13();
			int i = 0;
			caprosptt13.setDesLookup((String)obj[i++]);
		    caprosptt13.setCella0((Double)obj[i++]);
		    caprosptt13.setCella1((Double)obj[i++]);
		    caprosptt13.setCella2((Double)obj[i++]);
		    caprosptt13.setCella3((Double)obj[i++]);
		    caprosptt13.setCella4((Double)obj[i++]);
		    caprosptt13.setCella5((Double)obj[i++]);
		    caprosptt13.setCella6((Double)obj[i++]);
		    caprosptt13.setCella7((Double)obj[i++]);
		    caprosptt13.setCella8((Double)obj[i++]);
		    caprosptt13.setCella9((Double)obj[i++]);
		    caprosptt13.setCella10((Double)obj[i++]);
		    caprosptt13.setCella11((Double)obj[i++]);
		    caprosptt13.setCella12((Double)obj[i++]);
		    caprosptt13.setCella13((Double)obj[i++]);
		    caprosptt13.setCella14((Double)obj[i++]);
		    caprosptt13.setCella15((Double)obj[i++]);
		    caprosptt13.setCella16((Double)obj[i++]);
		    caprosptt13.setCella17((Double)obj[i++]);
		    caprosptt13.setCella18((Double)obj[i++]);
		    // The number of columns read depends on codTipoente, compared case-insensitively, and
		    // i keeps advancing across these blocks, so their order must follow the select. Worked
		    // count: desLookup plus cella0 to cella18 is 20 columns for every type. EP adds
		    // cella19-22 and cella23 for 25 columns. ER adds cella19-22, cella23 and cella24 for
		    // 26. FR or AO add cella19-20 for 22. Any other code stops at 20. A null codTipoente
		    // throws here.
		    if (ente.getCodTipoente().equalsIgnoreCase("EP") || 
		    		ente.getCodTipoente().equalsIgnoreCase("ER")) {
		    	caprosptt13.setCella19((Double)obj[i++]);
			    caprosptt13.setCella20((Double)obj[i++]);
			    caprosptt13.setCella21((Double)obj[i++]);
			    caprosptt13.setCella22((Double)obj[i++]);
			}
		    // EP and ER have already read cella19-22 above, so cella23 comes after those four
		    // columns and not at position 20.
		    if (ente.getCodTipoente().equalsIgnoreCase("EP")) {
		    	caprosptt13.setCella23((Double)obj[i++]);
			}
		    if (ente.getCodTipoente().equalsIgnoreCase("ER")) {
		    	caprosptt13.setCella23((Double)obj[i++]);
		    	caprosptt13.setCella24((Double)obj[i++]);
		    }		
			// FR and AO fill only cella19 and cella20, reading columns 20 and 21, and never reach
			// the EP/ER blocks.
			if (ente.getCodTipoente().equalsIgnoreCase("FR")) {
				caprosptt13.setCella19((Double)obj[i++]);
			    caprosptt13.setCella20((Double)obj[i++]);
			}
			if (ente.getCodTipoente().equalsIgnoreCase("AO")) {
				caprosptt13.setCella19((Double)obj[i++]);
			    caprosptt13.setCella20((Double)obj[i++]);
			}
			list.add(caprosptt13);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi CAPROSPT14
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCAVOX})
	 */
	private List<Object> mappingCAPROSPT14(List<Object[]> lst) {
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCAVOX cadett = new GpxDTOCAVOX();
			int i = 0;
			// This report reuses GpxDTOCAVOX but fills only cella description, cella code and
			// importo; all other fields stay unset.
			cadett.setDesCella((String)obj[i++]);
		    cadett.setCodCella((String)obj[i++]);
		    cadett.setImporto((Double)obj[i++]);
			list.add(cadett);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCADIPANA}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCADIPANA})
	 */
	private List<Object> mappingCADIPANA(List<Object[]> lst) {
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCADIPANA cadett = new GpxDTOCADIPANA();
			int i = 0;
			// There are thirty columns per row. The Boolean flags must arrive as Boolean, not as
			// numbers, or the cast fails. The date columns can be any java.util.Date subclass,
			// such as java.sql.Date or Timestamp.
			cadett.setPkid((Long)obj[i++]);
			cadett.setDesTiporl((String)obj[i++]);
			cadett.setIdAnagUnica((Long)obj[i++]);
			cadett.setCognome((String)obj[i++]);
			cadett.setNome((String)obj[i++]);
			cadett.setCodiceFiscale((String)obj[i++]);
			cadett.setDataNascita((Date)obj[i++]);
			cadett.setCodTipoRapp((String)obj[i++]);
			cadett.setCodSesso((String)obj[i++]);
			cadett.setCodCategoria((String)obj[i++]);
			cadett.setCodTipoLavFlex((String)obj[i++]);
			cadett.setQtaTdmesi((Double)obj[i++]);
			cadett.setQtaEta((Integer)obj[i++]);
			cadett.setCodStudio((String)obj[i++]);
			cadett.setDesRegioneRes((String)obj[i++]);
			cadett.setCodPtime((String)obj[i++]);
			cadett.setFlgAssunto((Boolean)obj[i++]);
			cadett.setFlgCessato((Boolean)obj[i++]);
			cadett.setCodMotAssunz((String)obj[i++]);
			cadett.setCodMotCessaz((String)obj[i++]);
			cadett.setQtaAnzServ((Integer)obj[i++]);
			cadett.setCodTipoOrario((String)obj[i++]);
			cadett.setFlgComando((Boolean)obj[i++]);
			cadett.setFlgDistacco((Boolean)obj[i++]);
			cadett.setFlgFuoriRuolo((Boolean)obj[i++]);
			cadett.setFlgTelelavoro((Boolean)obj[i++]);
			cadett.setQualifica((String)obj[i++]);
			// dal and al are the last two date columns and come just before mesi, which is the
			// final Double.
			cadett.setDal((Date)obj[i++]);
			cadett.setAl((Date)obj[i++]);
			cadett.setMesi((Double)obj[i++]);
		
			list.add(cadett);
		}
		
		return list;
	}
	
	/**
	 * mapping degli elementi di {@link GpxDTOCATAB2}
	 * 
	 * @param lst lista elementi {@link List} ({@link Object[]})
	 * @param params parametri di selezione
	 * @return lista elementi {@link List} ({@link Object}) wrapper 
	 * degli elementi da stampare ({@link GpxDTOCATAB2})
	 */
	private List<Object> mappingCATAB2(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<Object>();
		for (Object[] obj : lst) {
			GpxDTOCATAB2 catab2 = new GpxDTOCATAB2();
			int i = 0;
			// Eight columns per row, with idAnagUnica as a Long and mesiUomo as a Double in the
			// last position.
			catab2.setDesRapporto((String)obj[i++]);
			catab2.setDesLookup((String)obj[i++]);
			catab2.setCodSesso((String)obj[i++]);
			catab2.setIdAnagUnica((Long)obj[i++]);
			catab2.setNominativo((String)obj[i++]);
			catab2.setCodiceFiscale((String)obj[i++]);
			catab2.setDataNascita((Date)obj[i++]);
			catab2.setMesiUomo((Double)obj[i++]);
		
			list.add(catab2);
		}
		
		return list;
	}
	
}

/*
 * Connects a caller to backend business beans from CdtBeanBuilder to read, select, save and
 * validate L104 permit justifications. There are two sources: the "J" path (fromPerm or permFrom
 * equal to "J") and every other value, here called the default path. Detail rows come back as
 * positional lists and are mapped into GpxDTODettPermKronos objects. Selectable justifications are
 * read either from a schema table or from a backend call, then sorted so that selected ones come
 * first. A save resets the instance field strMemGiust, fills it from the chosen items and writes
 * it into the first GpxDACInfo record. RemoteException and SagaException are converted to
 * WebException through MsgExceptionHandler.handle.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOPermKronos;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODettPermKronos;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODettPermKronosImport;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPerL104KronosValidate;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPermKronosPersonalizza;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxEnumStato;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.frames.gestionePermessiL104.GpxFRMPermL104Kronos;
import it.saga.pubblici.personale.impl.GpxBLGPermessi104;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;
import it.saga.pubblici.personale.impl.GpxBLGTabBase;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public class GpxDettPermKronosConnector {
	
	/**
	 * Info type codes. getGiustPerm, setDacInfoSel and verifyGiustifMancanti choose between the
	 * two single-element arrays by fromPerm; the empty array below is passed as the last list
	 * argument to leggiMultInfo.
	 */
	private String[] strCodTpinfoKronos = {"GIUSTKRONPERML104"};
	private String[] strCodTpinfoJPPA = {"GIUSTJPAPERML104"};
	private String[] strCodTpinfoNoEnte = {};
	
	/**
	 * Starts as "" rather than null because setStrMemGiust calls equals on it; it holds state
	 * between calls on the same instance.
	 */
	private String strMemGiust = "";	
	/**
	 * Builds a new localizator on each call from the current session, with its resources bound to
	 * GpxFRMPermL104Kronos.
	 */
	private static LocLocalizator loc() {
		return new LocLocalizator(SessionProvider.getUserSession(), GpxFRMPermL104Kronos.class);
	}

	/**
	 * Dates arrive as epoch milliseconds; a null Long fails on unboxing in new Date(long).
	 */
	public List<GpxDTODettPermKronos> getDettPerm(AutCFGUserSession session, Long idEnte, String fromPerm, Long dtaInizio, Long dtaFine) 
			throws WebException{
		try {
			Date dataInizio = new Date(dtaInizio);
			Date dataFine = new Date(dtaFine);
			GpxBLGPermessi104 blgPermessi104 = (GpxBLGPermessi104) CdtBeanBuilder.getBlg(GpxBLGPermessi104.class);
			List<List<Object>> dettPermKronoslist = leggiDettPerm(session, blgPermessi104, idEnte, fromPerm, dataInizio, dataFine);
			// With an empty import list and true, one null is added to the end of each row, so a
			// seven-column row gets an eighth column (index 7) that the mapper reads as
			// elaborazione.
			addElaborazione(new ArrayList<Object>(), dettPermKronoslist, true);
			return createGpxDTODettPermKronosList(dettPermKronoslist);
		} catch (SagaException e) {
		    throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Protected so subclasses can replace the backend read; importPermKronos also uses it to
	 * re-read the period after importing.
	 */
	protected List<List<Object>> leggiDettPerm(AutCFGUserSession session, GpxBLGPermessi104 blgPermessi104, Long idEnte,
			String fromPerm, Date dataInizio, Date dataFine)
			throws WebException {
		try {
			return blgPermessi104.leggiDettPerm(session, idEnte, fromPerm, dataInizio, dataFine);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Maps by fixed position: 0 matricola, 1 nominativo, 2 date, 3 daily flag, 4 hours, 5 code, 6
	 * situation, 7 elaborazione. Each row therefore needs at least eight elements, and a null
	 * input gives an empty list.
	 */
	private List<GpxDTODettPermKronos> createGpxDTODettPermKronosList(List<List<Object>> dettPermKronoslist){
		List<GpxDTODettPermKronos> kronosList = new ArrayList<GpxDTODettPermKronos>();
		if(dettPermKronoslist == null) {
			dettPermKronoslist = new ArrayList<List<Object>>();
		}
		for(List<Object> row : dettPermKronoslist){
			GpxDTODettPermKronos kronos = new GpxDTODettPermKronos();
			kronos.setMatricola((String)row.get(0));
			kronos.setNominativo((String)row.get(1));
			kronos.setDataPermesso((Date)row.get(2));
			kronos.setGiornaliero((Boolean)row.get(3));
			kronos.setOre(getOre(row));
			kronos.setCodice((String)row.get(5));
			kronos.setSituazione((String)row.get(6));
			kronos.setElaborazione((String)row.get(7));
			kronosList.add(kronos);
		}
		return kronosList;
	}
	
	/**
	 * Column 4 can be an Integer or a Double; Integer 3 becomes 3.0, a Double or null passes
	 * through unchanged, and any other type causes a ClassCastException.
	 */
	protected Double getOre(List<Object> row) {
		Double ore = 0D;
		if(row.get(4) instanceof Integer){
			ore = ((Integer)row.get(4)).doubleValue();
		}
		else{
			ore = (Double)row.get(4);
		}
		return ore;
	}
	
	public GpxDACInfo[] getGiustPerm(AutCFGUserSession session, Long idEnte, String fromPerm) throws WebException {
		try {
			GpxBLGPersonalizza blgPersonalizza = (GpxBLGPersonalizza) CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
			
			// Only "J" selects the J code; any other value, null included, uses the default code.
			List<String> codTipInfo = "J".equals(fromPerm) ? Arrays.asList(strCodTpinfoJPPA) : Arrays.asList(strCodTpinfoKronos);
			return blgPersonalizza.leggiMultInfo(session, idEnte, codTipInfo, Arrays.asList(strCodTpinfoNoEnte));
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * The rows come straight from the backend with their selection flags already set; the sort
	 * then moves selected rows first.
	 */
	public List<GpxDTOPermKronos> getJPPA(AutCFGUserSession session, Long idEnte, String permFrom) throws WebException {
		List<GpxDTOPermKronos> rows = null;
		try {
			GpxBLGPermessi104 blgPerm = (GpxBLGPermessi104) CdtBeanBuilder.getBlg(GpxBLGPermessi104.class);
			
			rows = getPermJPPAList(session, blgPerm, idEnte, permFrom);
			Collections.sort(rows, new KronosComparator());
			
			return rows;
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Reads the schema name parameter and the stored selection string, then builds rows marked
	 * against that string; a missing schema makes getPermKronosList throw.
	 */
	public List<GpxDTOPermKronos> getKronos(AutCFGUserSession session, Long idEnte) throws WebException{
		String paramSchemaKronos = null;
		String listGiustMem = null;
		List<GpxDTOPermKronos> rows = null;
		try {
			GpxBLGPersonale blgPersonale = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			
			paramSchemaKronos = blgPersonale.leggiParamConfig(session, "schema_kronos");
			listGiustMem = getParamsPermKronos(session, blgPersonale, idEnte);
			
			rows = getPermKronosList(session, blgTabBase, paramSchemaKronos, listGiustMem);
			Collections.sort(rows, new KronosComparator());
			
			return rows;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	//sorts permits by the selected flag, selected ones first
	private static class KronosComparator implements Comparator
	{
		/**
		 * Compares mn2 to mn1, which reverses Boolean ordering so TRUE (greater than FALSE) sorts
		 * first. A null flag on a DTO would fail here; non-DTO arguments compare as equal.
		 * Collections.sort is stable, so equal rows keep their backend order.
		 */
		@Override
		public int compare (Object o1, Object o2)
		{
			if (o1 != null && o1 instanceof GpxDTOPermKronos &&
				o2 != null && o2 instanceof GpxDTOPermKronos){
				GpxDTOPermKronos mn1 = (GpxDTOPermKronos)o1;
				GpxDTOPermKronos mn2 = (GpxDTOPermKronos)o2;
				return mn2.getSeleziona().compareTo(mn1.getSeleziona());
			}			
			return 0;
		}
	}
	
	/**
	 * Always reads the default-path info code, whatever the source, and returns desUlt of the
	 * first record or null when there is none.
	 */
	protected String getParamsPermKronos(AutCFGUserSession session, GpxBLGPersonale blgPersonale, Long idEnte) throws WebException{
		try {
			String listGiustMem = null;
			GpxDACInfo[] arrayInfoK = blgPersonale.leggiInfo(session, idEnte, "GIUSTKRONPERML104");
			if (arrayInfoK != null && arrayInfoK.length > 0 && arrayInfoK[0] != null){
				listGiustMem = arrayInfoK[0].getDesUlt();
			}
			
			return listGiustMem;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Each backend row is a list read by position: 0 code, 1 description, 2 selected, 3 pkid, 4
	 * system flag.
	 */
	protected List<GpxDTOPermKronos> getPermJPPAList(AutCFGUserSession session, GpxBLGPermessi104 blgPerm, Long idEnte, String permFrom) throws WebException{
		List<GpxDTOPermKronos> ret = new ArrayList<GpxDTOPermKronos>();
		try {
			List tmpInfo = blgPerm.leggiGiustif(session, idEnte, permFrom);
			
			for (Object perm: tmpInfo){
				GpxDTOPermKronos dtoPerm = new GpxDTOPermKronos();
				dtoPerm.setCodice((String)((List)perm).get(0));
				dtoPerm.setDescrizione((String)((List)perm).get(1));
				dtoPerm.setSeleziona((Boolean)((List)perm).get(2));
				dtoPerm.setPkid((Long)((List)perm).get(3));
				dtoPerm.setFlgSistema((Boolean)((List)perm).get(4));
				
				ret.add(dtoPerm);
			}
			return ret;

		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	
	/**
	 * A non-null but empty selection string is treated like a missing one, and every row is marked
	 * unselected; a null schema raises an error with a fixed message.
	 */
	protected List<GpxDTOPermKronos> getPermKronosList(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
			String paramSchemaKronos, String listGiustMem) throws WebException{
		if (paramSchemaKronos != null){
			if (listGiustMem != null && !listGiustMem.equals("")){
				return this.prepList(session, blgTabBase, paramSchemaKronos, listGiustMem);
			} else{
				return this.prepList(session, blgTabBase, paramSchemaKronos);
			}
		} else {
			SagaException e = new SagaException(new Exception("Per visualizzare le personalizzazioni è necessario impostare nei parametri lo schema Kronos"));
		    throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Same query path as the other prepList; only the marking step differs.
	 */
	private List<GpxDTOPermKronos> prepList(AutCFGUserSession session, GpxBLGTabBase blgTabBase, String paramSchemaKronos, String listGiustMem) throws WebException{
		List<GpxDTOPermKronos> rows = new ArrayList<GpxDTOPermKronos>();
		String query = getQueryPermKronos(paramSchemaKronos);
		List<Object[]> tmpInfo = executeQueryPermKronos(session, blgTabBase, query);
		createpermKronosListTypeB(listGiustMem, rows, tmpInfo);
		
		return rows;
	}

	
	/**
	 * A row is selected when "code ç description" appears anywhere inside the stored string. For
	 * example, with "A1çFerie§B2çMalattia" the row ("B2","Malattia") is found and set TRUE.
	 */
	protected void createpermKronosListTypeB(String listGiustMem, List<GpxDTOPermKronos> rows, List<Object[]> tmpInfo) {
		for (Object[] object : tmpInfo) {
			GpxDTOPermKronos permKronos = new GpxDTOPermKronos();
			permKronos.setCodice((String)object[0]);
			permKronos.setDescrizione((String)object[1]);
			if (listGiustMem.indexOf(object[0] + "ç" + object[1]) >= 0){
				permKronos.setSeleziona(Boolean.TRUE);
			}else {
				permKronos.setSeleziona(Boolean.FALSE);
			}
			rows.add(permKronos);
		}
	}
	
	private List<GpxDTOPermKronos> prepList(AutCFGUserSession session, GpxBLGTabBase blgTabBase, String paramSchemaKronos) throws WebException{
		List<GpxDTOPermKronos> rows = new ArrayList<GpxDTOPermKronos>();
		String query = getQueryPermKronos(paramSchemaKronos);
		List<Object[]> tmpInfo = executeQueryPermKronos(session, blgTabBase, query);
		createpermKronosListTypeA(rows, tmpInfo);
		
		return rows;
	}

	/**
	 * Used when no selection is stored, so every row starts unselected.
	 */
	protected void createpermKronosListTypeA(List<GpxDTOPermKronos> rows, List<Object[]> tmpInfo) {
		for (Object[] object : tmpInfo) {
			GpxDTOPermKronos permKronos = new GpxDTOPermKronos();
			permKronos.setCodice((String)object[0]);
			permKronos.setDescrizione((String)object[1]);
			permKronos.setSeleziona(Boolean.FALSE);
			rows.add(permKronos);
		}
	}
	
	protected List<Object[]> executeQueryPermKronos(AutCFGUserSession session, GpxBLGTabBase blgTabBase,
			String query) throws WebException {
		try {
			// The three values bind in order to the placeholders cod_tipoev, ind_obsoleto and
			// ind_accumprest.
			return blgTabBase.readCollectionSQL(session, query, new Object[]{"A","N","N"});
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * The schema name is placed as text in front of tb_giustif; the three filters stay as
	 * placeholders that executeQueryPermKronos fills.
	 */
	protected String getQueryPermKronos(String paramSchemaKronos) {
		return new StringBuilder()
					.append("select a.cod_giustif as codgiukronos, ")
					.append("a.des_giustif as desgiukronos ")
					.append(" from ")
					.append(paramSchemaKronos)
					.append(".tb_giustif a ")
					.append(" where a.cod_tipoev = ? and a.ind_obsoleto = ? and a.ind_accumprest = ? ")
					.toString();
	}
	
	/**
	 * A first value replaces the empty field, and later values are appended after '§'. Starting
	 * from "", "A1çFerie" gives "A1çFerie", then "B2çMalattia" gives "A1çFerie§B2çMalattia".
	 * Passing "" resets the field.
	 */
	public void setStrMemGiust(String strMemGiust) {
		if (this.strMemGiust.equals("") || strMemGiust.equals("")){
			this.strMemGiust = strMemGiust;
		}else{
			this.strMemGiust += '§' + strMemGiust;
		}
	}
	
	/**
	 * Loads the enteaz row by pkid and writes the current strMemGiust into element 0. It either
	 * updates the record that was read or creates a new one marked for insert.
	 */
	private GpxDACInfo[] setDacInfoSel(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDACInfo[] arrayTpInfo, Long idEnte, String fromPerm) throws WebException {
		String query = "select a from GpxDACEnteaz a where a.pkid = ? ";
		GpxDACEnteaz enteaz;
		try {
			enteaz = (GpxDACEnteaz) blgTabBase.readCollection(session, query, new Object[] { idEnte }).getFirstDAC();
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}

		// Only element 0 is changed; any further records in the array are returned as they were.
		if (arrayTpInfo != null && arrayTpInfo.length > 0) {
			arrayTpInfo[0].setEnteaz(enteaz);
			arrayTpInfo[0].setCodTpinfo("J".equals(fromPerm) ? strCodTpinfoJPPA[0] : strCodTpinfoKronos[0]);
			arrayTpInfo[0].setDesInfo("J".equals(fromPerm) ? "GpxImpJPAPermL104" :"GpxImpKPermL104");
			arrayTpInfo[0].setDesUlt(getStrMemGiust());
			arrayTpInfo[0].setCodValinfo("-");
			arrayTpInfo[0].setFlgTabella(Boolean.FALSE);
		} else {
			// A null or empty array is replaced by a one-element array to hold the new record.
			if (arrayTpInfo == null || arrayTpInfo.length == 0) {
				arrayTpInfo = new GpxDACInfo[1];
			}
			GpxDACInfo dacInfo = new GpxDACInfo();
			dacInfo.prepareForNewInsert();
			dacInfo.setEnteaz(enteaz);
			dacInfo.setCodTpinfo("J".equals(fromPerm) ? strCodTpinfoJPPA[0] : strCodTpinfoKronos[0]);
			dacInfo.setDesInfo("J".equals(fromPerm) ? "GpxImpJPAPermL104" : "GpxImpKPermL104");
			dacInfo.setDesUlt(getStrMemGiust());
			dacInfo.setCodValinfo("-");
			dacInfo.setFlgTabella(Boolean.FALSE);
			arrayTpInfo[0] = dacInfo;
		}

		return arrayTpInfo;
	}
	
	/**
	 * The reset is needed because the field survives between calls; without it, the previous
	 * save's selection would be appended to the new one. Reset, then beforeSave, then salvaInfo is
	 * the required order.
	 */
	public Boolean savePermKronos(AutCFGUserSession session, GpxDTOPermKronosPersonalizza personalizza) throws WebException {
		try {
			GpxBLGTabBase blgTabBase = (GpxBLGTabBase) CdtBeanBuilder.getBlg(GpxBLGTabBase.class);
			GpxBLGPersonalizza blgPersonalizza = (GpxBLGPersonalizza) CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
			strMemGiust = "";
			
			GpxDACInfo[] dacInfo = getGiustPerm(session, personalizza.getIdEnte(), personalizza.getFromPerm());
			dacInfo = beforeSave(session, blgTabBase, dacInfo, personalizza);
			
			return blgPersonalizza.salvaInfo(session, dacInfo);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	public String getStrMemGiust() {
		return this.strMemGiust;
	}
	
	private GpxDACInfo[] beforeSave(AutCFGUserSession session, GpxBLGTabBase blgTabBase, GpxDACInfo[] dacInfo, GpxDTOPermKronosPersonalizza personalizza) throws WebException {
		List<GpxDTOPermKronos> list = personalizza.getPermKronoList();
		
		// The J path stores each pkid, and the default path stores code ç description, which
		// matches the substring test in createpermKronosListTypeB. An empty list leaves "", which
		// verifyGiustifMancanti later reports as error 3.
		for (GpxDTOPermKronos cur : list) {
			if ("J".equals(personalizza.getFromPerm())) {
				setStrMemGiust(String.valueOf(cur.getPkid()));
			} else {
				setStrMemGiust(cur.getCodice() + "ç" + cur.getDescrizione());
			}
		}
		
		return setDacInfoSel(session, blgTabBase, dacInfo, personalizza.getIdEnte(), personalizza.getFromPerm());
	}

	/**
	 * Runs the import and then re-reads the same period. If the import returns null, each re-read
	 * row gets a null elaborazione column; otherwise the import result itself is mapped.
	 */
	@SuppressWarnings("rawtypes")
	public List<GpxDTODettPermKronos> importPermKronos(AutCFGUserSession session, GpxDTODettPermKronosImport dettPermKronosImport)
	throws WebException{
		try {
			GpxBLGPermessi104 blgPermessi104 = (GpxBLGPermessi104) CdtBeanBuilder.getBlg(GpxBLGPermessi104.class);
			List listaDettKronosImp = blgPermessi104.importDettPerm(session, dettPermKronosImport.getEnte().getPkid(), dettPermKronosImport.getFromPerm(), dettPermKronosImport.getDataInizio(), dettPermKronosImport.getDataFine(), dettPermKronosImport.getDellAll());
			List<List<Object>> list = leggiDettPerm(session, blgPermessi104, dettPermKronosImport.getEnte().getPkid(), dettPermKronosImport.getFromPerm(), dettPermKronosImport.getDataInizio(), dettPermKronosImport.getDataFine());
			Boolean checkListNull = false;
			if(listaDettKronosImp == null){
				listaDettKronosImp = new ArrayList<Object>();
				checkListNull = true;
			}
			List<List<Object>> kronosList = addElaborazione(listaDettKronosImp, list, checkListNull);
			
			return createGpxDTODettPermKronosList(kronosList);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * When checkListNull is true, one null is appended to the import list per row before reading
	 * index i, so an empty list yields null for each row. For two rows: i=0 adds null, size 1,
	 * get(0) null; i=1 adds null, size 2, get(1) null. When it is false, the import list is
	 * returned unchanged.
	 */
	@SuppressWarnings("rawtypes")
	protected List addElaborazione(List listaDettKronosImp, List<List<Object>> list, Boolean checkListNull){
		if(checkListNull){
			for(int i = 0; list != null && i < list.size(); i++ ){
				if(checkListNull){
					listaDettKronosImp.add(null);
				}
				list.get(i).add(listaDettKronosImp.get(i));
			}
			return list;
		}
		return listaDettKronosImp;			
	}
	
	/**
	 * Runs all four checks in order without stopping. Each failure sets ERRORE and overwrites the
	 * description, so the last failing check supplies the text. For example, both dates missing
	 * gives errori [0,1] and the message msgDtaFineMancante.
	 */
	public GpxDTOServiceResultBean validaUI(GpxDTOPerL104KronosValidate validate) throws WebException{
		try {
			GpxBLGPersonale blg = (GpxBLGPersonale) CdtBeanBuilder.getBlg(GpxBLGPersonale.class);
			AutCFGUserSession session = SessionProvider.getUserSession();
			GpxDTOServiceResultBean serviceResultBean = new GpxDTOServiceResultBean();
			List<Integer> errori = new ArrayList<Integer>();
			
			serviceResultBean.setStato(GpxEnumStato.OK);
			
			verifyDataInizio(validate, serviceResultBean, errori);
			verifyDataFine(validate, serviceResultBean, errori);
			verifyDataInizioMinore(validate, serviceResultBean, errori);
			verifyGiustifMancanti(session, blg, validate, serviceResultBean, errori);
			
			serviceResultBean.setListaErrori(errori);
			
			return serviceResultBean;
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}

	/**
	 * Error 3 is raised when no record exists for the source's info code, or when its stored
	 * selection string is null or empty.
	 */
	private void verifyGiustifMancanti(AutCFGUserSession session, GpxBLGPersonale blg, GpxDTOPerL104KronosValidate validate, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) throws RemoteException, SagaException{
		String codinfo = "GIUSTKRONPERML104";
		
		if ("J".equals(validate.getFromPerm())) {
			codinfo = "GIUSTJPAPERML104";
		}
		
		GpxDACInfo[] arrayInfoK = blg.leggiInfo(session,
				validate.getIdEnte(), codinfo);
		if (arrayInfoK == null || arrayInfoK.length == 0
				|| arrayInfoK[0].getDesUlt() == null
				|| arrayInfoK[0].getDesUlt().equals("")) {
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione("J".equals(validate.getFromPerm()) ? loc().getResourceByKey("msgGiustMancantiJPPA") : loc()
					.getResourceByKey("msgGiustMancanti"));
			errori.add(3);
		}
	}

	/**
	 * Error 2 needs both dates; it uses a strict before test, so equal start and end dates pass.
	 */
	private void verifyDataInizioMinore(GpxDTOPerL104KronosValidate validate, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		if(validate.getDtaFine() != null && validate.getDtaInizio() != null
				&& validate.getDtaFine().before(validate.getDtaInizio())){
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione(loc().getResourceByKey("msgDtaFineMinore"));
			errori.add(2);
		}
	}

	/**
	 * Error 1: the end date is missing.
	 */
	private void verifyDataFine(GpxDTOPerL104KronosValidate validate, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		if (validate.getDtaFine() == null){
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione(loc().getResourceByKey("msgDtaFineMancante"));
			errori.add(1);
		}
	}

	/**
	 * Error 0: the start date is missing.
	 */
	private void verifyDataInizio(GpxDTOPerL104KronosValidate validate, GpxDTOServiceResultBean serviceResultBean, List<Integer> errori) {
		if (validate.getDtaInizio() == null){
			serviceResultBean.setStato(GpxEnumStato.ERRORE);
			serviceResultBean.setDescrizione(loc().getResourceByKey("msgDtaInizioMancante"));
			errori.add(0);
		}
	}
}

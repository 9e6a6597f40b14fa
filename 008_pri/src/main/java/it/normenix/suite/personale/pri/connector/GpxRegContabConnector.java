/*
 * Builds the accounting-rule grid for a payroll entity and copies rules between staff groupings.
 * leggiRegcontab lists the selected element types (voci, tassazioni, contributi, oneri) as
 * positional rows, and aggiugiParteVuota pads each row to eleven slots filled with "X".
 * recuperaRegContab then overwrites the income and expense slots from the stored GpxDACRegcontab
 * rules that match the row, and getListaRegContab turns the completed rows into
 * GpxDTODatiRegContab objects. getInfo and getInfo1 read per-entity info flags; TPCOLCONT decides
 * which associations fill the slots. copiaRegole collects, per element type, the pkids returned by
 * GpxRegContabGestConnector and hands them to the business bean's copy service.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTODatiRegContab;
import it.normenix.suite.personale.pri.dto.GpxDTORegContab;
import it.normenix.suite.personale.pri.dto.GpxDTORegContabGest;
import it.normenix.suite.personale.pri.dto.custom.GpxDTORegContabParams;
import it.normenix.suite.personale.pri.mapper.GpxRegContabGestMapper;
import it.normenix.suite.personale.pri.mapper.GpxRegContabMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACContrib;
import it.saga.pubblici.personale.dac.GpxDACGrpperscontab;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACRegcontab;
import it.saga.pubblici.personale.dac.GpxDACRegcontabone;
import it.saga.pubblici.personale.dac.GpxDACTipotass;
import it.saga.pubblici.personale.dac.GpxDACValgrvox;
import it.saga.pubblici.personale.impl.GpxBLGRegContab;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Connettore di configurazione delle regole di contabilizzazione.
 */
public class GpxRegContabConnector
	extends CdtCrudConnector<GpxBLGRegContab, GpxDTORegContab, GpxDACRegcontab, GpxRegContabMapper> {

    /** Costante associata al tag <code>X</code> */
    private static final String STR_VUOTO = "X";

    /** Costante associata al tag <code>E</code> */
    private static final String STR_ENTRATA = "E";

    /** Costante associata al tag <code>S</code> */
    private static final String STR_SPESA = "S";

    /** Costante associata al tag <code>TAX</code> */
    private static final String STR_TAX = "TAX";

    /** Costante associata al tag <code>Tassazioni</code> */
    private static final String STR_TAX_ESTESA = "Tassazioni";

    /** Costante associata al tag <code>CON</code> */
    private static final String STR_CON = "CON";

    /** Costante associata al tag <code>Contributi</code> */
    private static final String STR_CON_ESTESA = "Contributi";

    /** Costante associata al tag <code>ONE</code> */
    private static final String STR_ONE = "ONE";

    /** Costante associata al tag <code>Oneri</code> */
    private static final String STR_ONE_ESTESA = "Oneri";

    /** Costante associata al tag <code>VOX</code> */
    private static final String STR_VOX = "VOX";

    /** Costante associata al tag <code>Voci</code> */
    private static final String STR_VOX_ESTESA = "Voci";

    /**
     * Passes the four type tokens straight to CdtCrudConnector; no state of its own is set here.
     */
    public GpxRegContabConnector(Class<GpxBLGRegContab> ejbClass, Class<GpxDTORegContab> dtoClass,
	    Class<GpxDACRegcontab> dacClass, Class<GpxRegContabMapper> mapper) throws WebException {

	super(ejbClass, dtoClass, dacClass, mapper);
    }

    /**
     * Legge le regole di contabilizzazione sulla base dei parametri di
     * ricerca dell'inquadramento.
     */
    public GpxDTODatiRegContab[] getListaRegContab(AutCFGUserSession session, Long idEnteSelezionato, 
    		       Integer qtaAnno, String codDipendente, Long gpxDTOGrpperscontabPkid, Boolean chkVox, 
    		       Boolean chkTax, Boolean chkContrib, Boolean chkOneri,
    		       String codTipoDip) throws WebException {
	
	// Positional list read back by index in leggiRegcontab, which uses positions 0, 1 and 4 to 7,
	// so the order of these adds must match those reads.
	List params = new ArrayList();
	params.add(idEnteSelezionato);
	params.add(qtaAnno);
	params.add(codDipendente);
	// The group pkid travels in a bare GpxDACGrpperscontab that carries only its pkid.
	GpxDACGrpperscontab dto = new GpxDACGrpperscontab();
	dto.setPkid(gpxDTOGrpperscontabPkid);
	params.add(dto);
	params.add(chkVox);
	params.add(chkTax);
	params.add(chkContrib);
	params.add(chkOneri);
	
	// Both flags are read once per call and copied unchanged into every DTO built below.
	boolean bInfoReg = getInfo(session, "REGCONTABPRES", idEnteSelezionato);
	boolean bInfoSerfin = getInfo(session, "TPCOLCONT", idEnteSelezionato);
	
	GpxDTODatiRegContab[] regContab = null;
	//PARAMETRI -> 0 = ENTE SEL 1 = QTA ANNO 2 = COD DIPENDENTE 3 = GRPPERSCONTAB 4-7 = FLAG TIPI ELEMENTO
	List tmpInfo = leggiRegcontab(session,params);
	List regContabList = new ArrayList();
	if (tmpInfo != null){
	for (int i = 0 ; i<tmpInfo.size(); i++){
    	List riga =  (List) tmpInfo.get(i);
    	// Second positional list, read by recuperaRegContab: 0 entity, 1 year, 2 employee-type
    	// code, 3 group pkid, 4 the row to complete.
    	List parametri = new ArrayList();
    	parametri.add(idEnteSelezionato);
    	parametri.add(qtaAnno);
    	parametri.add(codTipoDip);
    	parametri.add(gpxDTOGrpperscontabPkid);
    	parametri.add(riga);
    	// recuperaRegContab returns the same list it received after editing it in place, so set
    	// only re-stores that reference.
    	riga = recuperaRegContab(session, parametri);
    	tmpInfo.set(i,riga);
    	}
	}
	
	// An empty grid gives null rather than an empty array; for example, all four flags false
	// leaves tmpInfo empty and the method returns null.
	if (tmpInfo.size()>0){
		for(int i =0; i<tmpInfo.size(); i++){
		
			List riga = (List) tmpInfo.get(i);			
		    	GpxDTODatiRegContab dt = new GpxDTODatiRegContab();
				// Slots map one to one onto DTO fields except slot 9, the empty list added by
				// aggiugiParteVuota, which is skipped; slot 0 holds the long label such as "Voci"
				// and slot 10 holds the short code such as "VOX".
				dt.setTipoElemento((String)riga.get(0));
				dt.setPkid((Long)riga.get(1));
				dt.setElemento((String)riga.get(2));
				dt.setCapEntrata((String)riga.get(3));
				dt.setDebitore((String)riga.get(4));
				dt.setCapSpesa((String)riga.get(5));
				dt.setCreditore((String)riga.get(6));
				dt.setCapripart((String)riga.get(7));
				dt.setCreditoreRipart((String)riga.get(8));
				dt.setBInfoReg(bInfoReg);
				dt.setBInfoSerfin(bInfoSerfin);
				dt.setCodTipoElemento((String)riga.get(10));
			regContabList.add(dt);
			}	
	    	// The presized array receives the rows in the same order leggiRegcontab produced them.
	    	regContab = new GpxDTODatiRegContab[regContabList.size()];
		regContab = (GpxDTODatiRegContab[]) regContabList.toArray(regContab);
		return  regContab;		
	}else{
		return null;
	}
    }
    /**
     * CRUD hook that asks the DAC to load fourteen associations through its sel methods.
     */
    @Override
	protected void fillRequestedDetails(GpxDACRegcontab gpxDACRegcontab) {
		gpxDACRegcontab.selAccimp();
		gpxDACRegcontab.selAccimpripart();
		gpxDACRegcontab.selBeneficiario();
		gpxDACRegcontab.selBenripart();
		gpxDACRegcontab.selCapitolo();
		gpxDACRegcontab.selCapitoloripart();
		gpxDACRegcontab.selContrib();
		gpxDACRegcontab.selEnteaz();
		gpxDACRegcontab.selGrpperscontab();
		gpxDACRegcontab.selTipotass();
		gpxDACRegcontab.selTipovoci();
		gpxDACRegcontab.selTipovociripart();
		gpxDACRegcontab.selTipovociripsiopealt();
		gpxDACRegcontab.selValgrvox();

	}

	/**
	 * Reads the info rows for one code and entity and judges only the first; no row gives false.
	 * REGCONTABPRES compares codUlt with "S", and every other code compares codValinfo with "1".
	 */
	public boolean getInfo(AutCFGUserSession session, String codTpInfo, Long idEnteaz) throws WebException{
		boolean bInfo = false;
    	String SQL = "select info from GpxDACInfo info " +
    			     "where info.codTpinfo = ? and info.enteaz.pkid = ? " +
    			     "order by info.codTpinfo ";
    	List tmp = null;
		try {
			// Bean lookup and read failures, Saga or remote, are converted by MsgExceptionHandler
			// and thrown.
			GpxBLGRegContab blgRegContab = (GpxBLGRegContab)CdtBeanBuilder.getBlg(GpxBLGRegContab.class);
			tmp = blgRegContab.readCollection(session, SQL, new Object[] { codTpInfo, idEnteaz }).getList();
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
    	if(tmp.size() > 0){
    		GpxDACInfo dacInfoTpColCont = (GpxDACInfo) tmp.get(0);
    		// Example: for REGCONTABPRES with codUlt "S" the result is true; for TPCOLCONT with
    		// codValinfo "1" it is true whatever codUlt holds.
    		if(codTpInfo.equals("REGCONTABPRES")){
    			bInfo = (dacInfoTpColCont.getCodUlt().equals("S"));
    		}else{
    			bInfo = dacInfoTpColCont.getCodValinfo().equals("1");
    		}
    	}
	return bInfo;
	}  

	/**
	 * Completes one grid row by querying the rules for entity, year, employee type and element,
	 * fetching every association eagerly so toString and getDesCapitolo can be called on them. It
	 * uses slot 10 (short code) and slot 1 (element pkid) of the row.
	 */
	public List recuperaRegContab(AutCFGUserSession session , List parametri) throws WebException{
		Long idEnteSelezionato = (Long)	parametri.get(0);
		Integer qtaAnno =(Integer) parametri.get(1);
		String codTipodip = (String) parametri.get(2);
		// Despite its local name, position 3 holds the group pkid sent by getListaRegContab.
		Long codDipendente =(Long) parametri.get(3);
		List riga =(List) parametri.get(4);
		List params = new ArrayList(); //PARAMETRI NELLA QUERY DA ESEGUIRE RIEMPITA IN BASE AL PARAMETRO DELLA QUERY E ALLO SPECIFICO ELEMENTO
		String codTipoele=(String)riga.get(10);
		Long idTipoele =(Long)riga.get(1);
		String select = "select dac ";
		String from = " from GpxDACRegcontab dac " +
			      "left join fetch dac.contrib " +
			      "left join fetch dac.tipotass " +
			      "left join fetch dac.valgrvox " +
			      "left join fetch dac.grpperscontab " +
			      "left join fetch dac.capitolo " +
			      "left join fetch dac.accimp " +
			      "left join fetch dac.beneficiario " +
			      "left join fetch dac.capitoloripart " +
			      "left join fetch dac.accimpripart " +
			      "left join fetch dac.benripart " +
			      "left join fetch dac.tipovoci " +
			      "left join fetch dac.tipovociripart " +
			      "left join fetch dac.tipovocisiopealt " +
			      "left join fetch dac.tipovociripsiopealt " ;
			      
		String where = " where dac.enteaz.pkid = ? and dac.qtaAnno = ? and dac.codTipodip = ? " ;
		params.add(idEnteSelezionato);
		params.add(qtaAnno);
		params.add(codTipodip);
		// The dipendente filter is added only for type "GRP" (any letter case) with a non-null
		// pkid, which is compared as a string against codDipendente.
		if (codTipodip.equalsIgnoreCase("GRP") && codDipendente != null){
				where = where + " and dac.codDipendente = ? " ;
				params.add(codDipendente.toString());
		}
		where = where + " and dac.codTipoele = ? ";
		params.add(codTipoele);
		
		// One element-specific pkid filter is appended: valgrvox for VOX, tipotass for TAX,
		// contrib for both CON and ONE.
		if (codTipoele.equals(STR_VOX)){
			where = where + " and dac.valgrvox.pkid = ? ";		
		}
		if (codTipoele.equals(STR_TAX)){
			where = where + " and dac.tipotass.pkid = ? ";		
		}
		if (codTipoele.equals(STR_CON) ||
			codTipoele.equals(STR_ONE))	{
			where = where + " and dac.contrib.pkid = ? ";			
		}
		// idTipoele is always the last positional parameter and binds to the filter chosen just
		// above.
		params.add(idTipoele);
		String order = " order by dac.codTipodip, dac.codDipendente, dac.codTipoele, dac.codElemento ";

		List listaRegcontab = null;
		try {
			GpxBLGRegContab blgRegContab = (GpxBLGRegContab)CdtBeanBuilder.getBlg(GpxBLGRegContab.class);			
			listaRegcontab  = blgRegContab.readCollection(session, select + from + where + order, params.toArray()).getList();
			// Same TPCOLCONT test as getInfo, but it reuses the bean already obtained.
			boolean bInfoSerfin = this.getInfo1(session,blgRegContab, idEnteSelezionato);
			// Every matching rule writes into the same slots, so when several rules share a part
			// the last one in query order wins; for example two "E" rules leave slots 3 and 4 from
			// the second.
			for(int i = 0; i<listaRegcontab.size(); i++ ){
				GpxDACRegcontab auxDAC = (GpxDACRegcontab) listaRegcontab.get(i);
				  // Part "E" fills slots 3 to 4 and part "S" fills slots 5 to 8; any other part
				  // leaves the "X" placeholders. With TPCOLCONT set, tipovoci values replace
				  // capitolo values, and for "S" tipovociripart replaces capitoloripart.
				  if (auxDAC.getCodParte().equals(STR_ENTRATA)){ //ENTRATA
				  	if(bInfoSerfin){  //PER IL GESTIONALE PIANO
					  riga.set(3, ((auxDAC.getTipovoci()!= null)? auxDAC.getTipovoci().toString() : STR_VUOTO));
					  riga.set(4, ((auxDAC.getBeneficiario()!= null)? auxDAC.getBeneficiario().toString() : STR_VUOTO));
					 }else{  //PER IL GESTIONALE CLASSE
					  riga.set(3, ((auxDAC.getCapitolo()!= null)? auxDAC.getCapitolo().toString() : STR_VUOTO));
					  riga.set(4, ((auxDAC.getBeneficiario()!= null)? auxDAC.getBeneficiario().toString() : STR_VUOTO));
					  }
					  
				  }else if (auxDAC.getCodParte().equals(STR_SPESA)){ //SPESA 
				  	if(bInfoSerfin){  //PER IL GESTIONALE PIANO
					   riga.set(5, ((auxDAC.getTipovoci()!= null)? auxDAC.getTipovoci().toString() : STR_VUOTO));
					   riga.set(6, ((auxDAC.getBeneficiario()!= null)? auxDAC.getBeneficiario().toString() : STR_VUOTO));
					   riga.set(7, ((auxDAC.getTipovociripart()!= null)? auxDAC.getTipovociripart().toString() : STR_VUOTO));
					   riga.set(8, ((auxDAC.getBenripart()!= null)? auxDAC.getBenripart().toString() : STR_VUOTO));
				  	}else{ //PER IL GESTIONALE CLASSE
					   riga.set(5, ((auxDAC.getCapitolo()!= null)? auxDAC.getCapitolo().toString() : STR_VUOTO));
					   riga.set(6, ((auxDAC.getBeneficiario()!= null)? auxDAC.getBeneficiario().toString() : STR_VUOTO));
					   // Only here is the description used instead of toString.
					   riga.set(7, ((auxDAC.getCapitoloripart()!= null)? auxDAC.getCapitoloripart().getDesCapitolo() : STR_VUOTO)); //DESCRIZIONE CAPITOLO
					   riga.set(8, ((auxDAC.getBenripart()!= null)? auxDAC.getBenripart().toString() : STR_VUOTO));  
					  }
				    }
				
			}
	} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
	} catch (RemoteException e){
			throw MsgExceptionHandler.handle(e);
	}
		// The caller's row list is returned after being edited in place.
		return riga;
		
	}

	/**
	 * TPCOLCONT-only form of getInfo that reuses the caller's bean; no row gives false.
	 */
	private Boolean getInfo1(AutCFGUserSession session, GpxBLGRegContab blgRegContab, Long idEnteSelezionato) throws WebException {
    	boolean bInfo = false;
			String SQL = "select info from GpxDACInfo info " +
    			     "where info.codTpinfo = ? and info.enteaz.pkid = ? " +
    			     "order by info.codTpinfo ";
    	List tmp = null;
		try {

			tmp = blgRegContab.readCollection(session, SQL, new Object[] { "TPCOLCONT", idEnteSelezionato }).getList();
		} catch (SagaException e) {
	    	throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
	    	throw MsgExceptionHandler.handle(e);
		}
    	if(tmp.size() > 0){
    		GpxDACInfo dacInfoTpColCont = (GpxDACInfo) tmp.get(0);
    			bInfo = dacInfoTpColCont.getCodValinfo().equals("1");
    	}
		return bInfo;
    	
	}

	/**
	 * Builds the base grid in a fixed order: voci, then tassazioni, then contributi, then oneri,
	 * each row starting as code, pkid and description before padding. Entity and year are only
	 * tested for null, and when either is null the list comes back empty. Each flag is unboxed, so
	 * it must be non-null.
	 */
	public List leggiRegcontab(AutCFGUserSession session, List params) throws WebException {
    	List listaRegcontab = new ArrayList();

		Long idEnteSelezionato = (Long) params.get(0);
		Integer qtaAnno = (Integer) params.get(1);
		Boolean chkVox = (Boolean) params.get(4);
	    Boolean chkTax = (Boolean) params.get(5);
	    Boolean chkContrib = (Boolean) params.get(6);
	    Boolean chkOneri = (Boolean) params.get(7);
		List locParam = new ArrayList();		
    	String query = null;
		try {
		    GpxBLGRegContab blgRegContab = (GpxBLGRegContab)CdtBeanBuilder.getBlg(GpxBLGRegContab.class);

	    	if (idEnteSelezionato != null && qtaAnno != null){

				
	    // Lists the voce values of the "CONTABILIZ" grouping, ordered by description.
	    if (chkVox){
	       query = "select dac from GpxDACValgrvox dac "+
			       "where dac.tpgrvox.codGrcontabvox = ? order by dac.desValgrvox";
		   locParam.add("CONTABILIZ"); //codice di raggruppamento contabile delle voci
		   List result = null;
		   
		   try {
			   result = blgRegContab.readCollection(session,query, locParam.toArray()).getList();
		   } catch (SagaException e) {
		      throw MsgExceptionHandler.handle(e);
		   } catch (RemoteException e) {
		      throw MsgExceptionHandler.handle(e);
		   }
		 // Each voce becomes one padded row headed by the VOX code.
		 for (int i =0; i< result.size();i++){  //riempio la lista delle voci
			 	GpxDACValgrvox auxDAC = (GpxDACValgrvox)result.get(i);
				List riga =new ArrayList();
				riga.add(STR_VOX); //Costante tipoElemento
				riga.add(auxDAC.getPkid()); //pkid della voce
				riga.add(auxDAC.getDesValgrvox()); //descrizione della voce
				riga = this.aggiugiParteVuota(riga); //aggiungo i campi vuoti
				listaRegcontab.add(riga);
			}
	}
	
	      if(chkTax){
			  // locParam is reset because the tax query takes no parameters, and the previous voce
			  // argument would otherwise be bound.
			  locParam = new ArrayList();
			  query = "select dac from GpxDACTipotass dac " +
			          "order by dac.desTipotass";
			  List result = null;
			  try {
			   result = blgRegContab.readCollection(
					   				session,query, locParam.toArray()).getList();
			  } catch (SagaException e) {
			     throw MsgExceptionHandler.handle(e);
			  } catch (RemoteException e) {
			     throw MsgExceptionHandler.handle(e);
			  }
			 
			 for (int i =0; i< result.size();i++){	//inserisco le tassazioni
				 	GpxDACTipotass auxDAC = (GpxDACTipotass)result.get(i);		
					List riga =new ArrayList();
					riga.add(STR_TAX); //Costante tipoElemento
					riga.add(auxDAC.getPkid()); //pkid del tax
					riga.add(auxDAC.getDesTipotass()); //descrizione della tassazione
					riga = this.aggiugiParteVuota(riga); //aggiungo i campi vuoti
					listaRegcontab.add(riga);
				}
		}
	      
	      // Contributi are those flagged flgContribsec or linked through GpxDACRegcont to social
	      // type "D"; the oneri query below is identical except that it uses "E".
	      if(chkContrib){
			  locParam = new ArrayList();
			  query = "select dac from GpxDACContrib dac join fetch dac.istituto "+
			  		  "where (dac.flgContribsec = ?) or exists (select dac2.pkid from GpxDACRegcont dac2 where " +
			  		  "dac2.tpregcontr.contrib.pkid = dac.pkid and dac2.codTiposociale = ? ) " +
			          "order by dac.desContrib";
			  locParam.add(Boolean.TRUE); //primo parametro per flgContribsec
			  locParam.add("D"); //secondo parametro per il codTiposociale
			  List result = null;
			  try {
			   result = blgRegContab.readCollection(
					   				session,query, locParam.toArray()).getList();
			  } catch (SagaException e) {
			     throw MsgExceptionHandler.handle(e);
			  } catch (RemoteException e) {
			     throw MsgExceptionHandler.handle(e);
			  }
			 
			 for (int i =0; i< result.size();i++){
				 	GpxDACContrib auxDAC = (GpxDACContrib)result.get(i);
					List riga =new ArrayList();
					riga.add(STR_CON); //Costante tipoElemento
					riga.add(auxDAC.getPkid()); //pkid del contributo
					// Description shown as institute code, " - ", contribution description.
					riga.add(auxDAC.getIstituto().getCodIstituto()+" - "+auxDAC.getDesContrib());//descrizione estesa del contributo 
					riga = this.aggiugiParteVuota(riga); //aggiungo i campi vuoti
					listaRegcontab.add(riga);
				}
		}
   
	      // The same contribution can appear in both lists, once as CON and once as ONE, when it
	      // matches both queries.
	      if(chkOneri){
			  locParam = new ArrayList();
			  query = "select dac from GpxDACContrib dac join fetch dac.istituto "+
		  		  	  "where (dac.flgContribsec = ?) or " + 
			  		  " exists (select dac2.pkid from GpxDACRegcont dac2 where " +
			  		  "dac2.tpregcontr.contrib.pkid = dac.pkid "+
			  		  "and dac2.codTiposociale = ? ) " +
			          "order by dac.desContrib";
			  locParam.add(Boolean.TRUE); //primo parametro per flgContribsec
			  locParam.add("E"); //secondo parametro per il codTiposociale
			  List result = null;
			  try {
			   result = blgRegContab.readCollection(
					   				session,query, locParam.toArray()).getList();
			  } catch (SagaException e) {
			     throw MsgExceptionHandler.handle(e);
			  } catch (RemoteException e) {
			     throw MsgExceptionHandler.handle(e);
			  }
			 
			 for (int i =0; i< result.size();i++){
				 	GpxDACContrib auxDAC = (GpxDACContrib)result.get(i);
					List riga =new ArrayList();
					riga.add(STR_ONE); //Costante tipoElemento
					riga.add(auxDAC.getPkid()); //pkid del contributo
					riga.add(auxDAC.getIstituto().getCodIstituto()+" - "+auxDAC.getDesContrib()); //descrizione estesa dell'onere
					riga = this.aggiugiParteVuota(riga); //aggiungo i campi vuoti
					listaRegcontab.add(riga);
				}
		}
	   		}
	    	} catch (SagaException e) {
		       throw MsgExceptionHandler.handle(e);
	        }
		return listaRegcontab;
    }

/**
 * Expects a three-slot row (code, pkid, description) and grows it to eleven slots. Example:
 * ["TAX", 7, "desc"] becomes ["Tassazioni", 7, "desc", "X", "X", "X", "X", "X", "X", [], "TAX"].
 */
private List aggiugiParteVuota(List riga) throws WebException {
		List dacs= new ArrayList();
		
		riga.add(3, STR_VUOTO);  //idelemento Entrata
		riga.add(4,STR_VUOTO); //elemento entrata
		riga.add(5, STR_VUOTO);  //idelemento Spesa
		riga.add(6, STR_VUOTO); //elemento spesa
		riga.add(7, STR_VUOTO); //id elemento ripartizione stipendio
		riga.add(8, STR_VUOTO); //elemento stipendio 
		riga.add(9,dacs); //lista dacs
		// The short code is saved to slot 10 before slot 0 is overwritten; recuperaRegContab and
		// the DTO's codTipoElemento read it from there.
		riga.add(10,riga.get(0)); //codice del tipo elemento
		String auxTipo =  (String) riga.get(0);
		// A code outside the four known ones stays in slot 0 unchanged.
		riga.set(0, (auxTipo.equals(STR_VOX) ? STR_VOX_ESTESA :
	    	    	  	 (auxTipo.equals(STR_CON)) ? STR_CON_ESTESA :
	    	    	  	 (auxTipo.equals(STR_ONE) ? STR_ONE_ESTESA :
	    	    	  	 (auxTipo.equals(STR_TAX)  ? STR_TAX_ESTESA : riga.get(0)
					)))); //sostituisco il codice del tipo elemento con la descrizione estesa
		
			return riga;
	}
		
	
	/**
	 * Esegue il servizio di 'Copia regole contabilizzazione' in funzione dei parametri passati in input. Può essere
	 * utilizzato sia per duplicare le regole di contabilizzazione tra diverse anagrafiche di un ente, sia per
	 * duplicare le regole di un ente verso un altro ente.
	 * @return vero se il servizio è andato a buon fine, falso altrimenti.
	 */
	public boolean copiaRegole(AutCFGUserSession session, GpxDTORegContabParams params) throws WebException {
		// Each queued entry is a three-item list (element type, element pkid, pkid list of its
		// accounting codes), passed with entity, year and target groups to the bean's copy
		// service.
		try {
			// Recupera l'interfaccia di BLG
			GpxBLGRegContab blgRegContab = (GpxBLGRegContab)CdtBeanBuilder.getBlg(GpxBLGRegContab.class);
			// Estrae i parametri della copia regole
			Long pkidEnteaz = params.getPkidEnteaz();
			Integer qtaAnno = params.getQtaAnno();
			String codTipoDipendente = params.getCodTipoDipendente();
			Long idTipoDipendente = params.getIdTipoDipendente();
			// The dipendente id is handed to the connector as a string, or as null when absent.
			String strIdTipoDipendente = (idTipoDipendente != null) ? idTipoDipendente.toString() : null;
			List<String> listaTipiElementi = params.getListaTipiElementi();
			List<Long> listaIdTipiElementi = params.getListaIdTipiElementi();
			List<Long> listaIdGrppercontab = params.getListaIdGrpperscontab();
			// Capacity 0 is used when the type list is null, just before the early return.
			List listaRegole = new ArrayList((listaTipiElementi == null) ? 0 : listaTipiElementi.size());
			// Se la lista da copiare è 'null', non vi sono tipi elementi da copiare, quindi termina subito senza
			// procedere oltre.
			if (listaTipiElementi == null)
				return false;
			// Prepara le regole di contabilizzazione da copiare per ciascun tipo elemento
			for (int i=0; i<listaTipiElementi.size();i++) {
				// Instanzia il connector corrente e le codifiche contabili da copiare agli inquadramenti di
				// destinazione
				GpxRegContabGestConnector connector = new GpxRegContabGestConnector(
					GpxBLGRegContab.class, GpxDTORegContabGest.class, GpxDACRegcontabone.class,
					GpxRegContabGestMapper.class);
				// listaIdTipiElementi is read in parallel by index, so it needs at least as many
				// entries as listaTipiElementi; a fresh connector is built for each type.
				GpxDTORegContab[] listaDtoExtra = connector.getRegContabGest(session, blgRegContab, pkidEnteaz,
					qtaAnno, codTipoDipendente, strIdTipoDipendente, listaTipiElementi.get(i),
					listaIdTipiElementi.get(i), null, null);
				// Stays null when the connector returns null, and is an empty list when it returns
				// an empty array or only pkid-less DTOs.
				List listaIdDtoExtra = null;
				if (listaDtoExtra != null) {
					listaIdDtoExtra = new ArrayList(listaDtoExtra.length);
					for (int j=0; j<listaDtoExtra.length; j++) {
						if (listaDtoExtra[j].getPkid() != null)
							listaIdDtoExtra.add(listaDtoExtra[j].getPkid());
					}
				}
				// Prepara il parametro in input, da passare al servizio di copia delle regole tra inquadramenti di
				// destinazione
				List regola = new ArrayList(3);
				// Entry order matters: type, then element pkid, then pkid list.
				regola.add(listaTipiElementi.get(i));
				regola.add(listaIdTipiElementi.get(i));
				regola.add(listaIdDtoExtra);
				listaRegole.add(regola);
			}
			// Esegue il servizio di copia regole
			blgRegContab.copiaRegole(session, pkidEnteaz, qtaAnno, listaRegole, listaIdGrppercontab);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		// True means the copy call returned without an exception; false comes only from a null
		// type list.
		return true;
	}
    

}

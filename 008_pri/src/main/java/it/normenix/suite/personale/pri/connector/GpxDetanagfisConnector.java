/*
 * Connects the web layer to the GpxBLGDetrDed business bean for a person's fiscal detail record
 * (GpxDTODetanagfis) and its dependent-family rows. It converts DTOs to DAC objects with MapStruct
 * mappers, calls the bean, and maps the results back. Almost every public method that calls the
 * bean turns RemoteException and SagaException into the WebException returned by
 * MsgExceptionHandler.handle. computeDettFamCarico reads no data and only totals the family rows
 * passed in its params into a map of named values. Save and delete both pass the family list
 * through convertFamCar, which marks each detail row to be created, updated or deleted under the
 * parent record.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTODetanagfis;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCompNucleoFam;
import it.normenix.suite.personale.pri.dto.custom.GpxDTODetrDedParams;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOFascliteParams;
import it.normenix.suite.personale.pri.mapper.GpxCompNucleoFamMapper;
import it.normenix.suite.personale.pri.mapper.GpxDetanagfisMapper;
import it.normenix.suite.personale.pri.mapper.GpxFascinfotreeMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBLGPkBaseClass;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.anagrafe.AnaDACRelazioni;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACDetanagfis;
import it.saga.pubblici.personale.dac.GpxDACDetfamcarfisc;
import it.saga.pubblici.personale.dac.GpxDACFamiliare;
import it.saga.pubblici.personale.dac.GpxDACFascinfotree;
import it.saga.pubblici.personale.dac.GpxDACPersona;
import it.saga.pubblici.personale.impl.GpxBLGDetrDed;
import it.saga.pubblici.personale.utils.GpxCostanti;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 *Classe GpxDetanagfisConnector
*/
public class GpxDetanagfisConnector extends CdtCrudConnector<GpxBLGDetrDed,GpxDTODetanagfis,GpxDACDetanagfis,GpxDetanagfisMapper>{
	/**
	 * Relationship codes compared with getCodRelazione(); any code other than spouse (2) or child
	 * (3) counts as an "other family member" in computeDettFamCarico.
	 */
	private static final Long codRelazParConiuge = 2L;
	private static final Long codRelazParFiglio = 3L;	
	private static final Long codRelazParDichiarante = 1L;
	/**
	 * Mapper instances are created once per connector and reused by every call.
	 */
	private final GpxFascinfotreeMapper infotreeMapper = Mappers.getMapper(GpxFascinfotreeMapper.class);
	private final GpxCompNucleoFamMapper famMapper = Mappers.getMapper(GpxCompNucleoFamMapper.class);

	public GpxDetanagfisConnector(Class<GpxBLGDetrDed> ejbClass, Class<GpxDTODetanagfis> dtoClass, Class<GpxDACDetanagfis> dacClass, Class<GpxDetanagfisMapper> mapper) throws WebException {
        super(ejbClass, dtoClass, dacClass, mapper);
	}
	
	/**
	 * Returns null when params, its fascinfotree, the selected person or that person's pkid is
	 * missing; otherwise it returns every record the bean finds for the selected person within the
	 * selected entity.
	 */
	public GpxDTODetanagfis[] leggiTuttiDetrDed(AutCFGUserSession userSession, GpxDTOFascliteParams params) throws WebException {
        try {
            if (params == null || params.getFascinfotree() == null)
                return null;
            // The infotree DTO carries the UI selection; converting it to a DAC gives access to
            // the selected person and entity id.
            GpxDACFascinfotree dac = (GpxDACFascinfotree) this.infotreeMapper.toDAC(params.getFascinfotree());
            GpxDACPersona pers = dac.getPersonaSelezionata();

            GpxBLGDetrDed blg = (GpxBLGDetrDed) CdtBeanBuilder.getBlg(GpxBLGDetrDed.class);
            // auxDac acts only as a query template that carries the person to filter on.
            GpxDACDetanagfis auxDac = new GpxDACDetanagfis();
			auxDac.setPersona(pers);
			if (pers == null || pers.getPkid()==null){
				return null;
			}
			GpxDACDetanagfis[] lista = (GpxDACDetanagfis[])blg.leggiTuttiDetrDed(userSession,auxDac,dac.getIdEnteSelezionato());
            return (GpxDTODetanagfis[]) (this.mapper).toDTO(lista);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }
	
	/**
	 * Builds one row per family member of the nucleus nuc.getPkid(). Each element returned by
	 * blg.leggiDetFamiliari is itself a list read by position: 0 the GpxDACFamiliare, 1 the
	 * dependant flag, 2 the load percentage, 3 the flgAsscon flag and 4 the disabled flag. Returns
	 * null when idPers or nuc is null or the person is not found.
	 */
	public GpxDTOCompNucleoFam[] leggiDetFamiliari(AutCFGUserSession userSession, Long idPers, boolean clear, GpxDTODetanagfis nuc) throws WebException{
		try {
			if(idPers == null || nuc == null)
				return null;
			GpxBLGDetrDed blg = (GpxBLGDetrDed) CdtBeanBuilder.getBlg(GpxBLGDetrDed.class);
			GpxDACPersona p = new GpxDACPersona();
			p.selAnagUnica();
			// getPersonaSelNoLinea later calls getAnagUnica() on this person, so the read must
			// return it with its anagrafe unica populated.
			GpxDACPersona pers = (GpxDACPersona) blg.read(userSession,p,idPers);
			
			if(pers==null)
				return null;
			
			ArrayList<GpxDTOCompNucleoFam> lstcn = new ArrayList<GpxDTOCompNucleoFam>();
			List lista = blg.leggiDetFamiliari(userSession,getPersonaSelNoLinea(pers, userSession, blg),nuc.getPkid(),true);
			
			for(int i =0; i<lista.size(); i++){
				List oggetti = (List) lista.get(i);
				GpxDACFamiliare dacFam = (GpxDACFamiliare) oggetti.get(0);

				GpxDTOCompNucleoFam dtoFam = famMapper.toDTO(dacFam);
				An1DACAnagrafeUnica dacAn1 = dacFam.getAn1Fam();
				
				// A missing birth date is replaced with 01/01/1800, so dtaNasc is never null;
				// computeDettFamCarico adds 36 months to it, and such a member always falls in the
				// over-three-years bucket.
				Date dtaNasc = dacAn1.getDataNascita();
				if(dtaNasc == null)
					dtaNasc = CmnDateUtil.stringToDate("01/01/1800");
				
				AnaDACRelazioni relazione = dacFam.getRelazioni();
				// codRel stays null when the member has no relation; computeDettFamCarico calls
				// equals on it for dependant rows.
				Long codRel = null;
				if(relazione!=null)
					codRel = relazione.getCod();
				
				dtoFam.setIdFam(dacFam.getPkid());
				dtoFam.setFlgInabile((Boolean) oggetti.get(4));
				dtoFam.setDtaNasc(dtaNasc);
				dtoFam.setNominativo(dacAn1.getNominativo());
				dtoFam.setCodiceFiscale(dacAn1.getCodiceFiscale());
				
				// With clear=true the stored load values are ignored: every member comes back as
				// not a dependant, at 0%, without the flag, and marked as created.
				if(clear){
					dtoFam.setCarico(false);
					dtoFam.setPrcCarico(0.0);
					dtoFam.setFlgAsscon(false);
					dtoFam.setCreated();
				}
				else {
					dtoFam.setCarico((Boolean) oggetti.get(1));
					dtoFam.setPrcCarico((Double) oggetti.get(2));
					dtoFam.setFlgAsscon((Boolean) oggetti.get(3));
				}
				
				dtoFam.setCodRelazione(codRel);
				
				lstcn.add(dtoFam);
			}
			// An empty result gives a zero-length array, not null.
			GpxDTOCompNucleoFam[] myArray = new GpxDTOCompNucleoFam[lstcn.size()];
			lstcn.toArray(myArray);
			return myArray;
			
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
	}
	
	/**
	 * Returns the first GpxDACPersona that shares the given person's anagrafe unica and has
	 * flgLineaanag TRUE, or null when the input is null or nothing matches. The query's positional
	 * parameters are bound in the order of params1.
	 */
	private GpxDACPersona getPersonaSelNoLinea( GpxDACPersona personaSelezionata, AutCFGUserSession userSession, CdtBLGPkBaseClass blg )
    throws RemoteException, SagaException {
	
	String query1 = "select ob from GpxDACPersona ob join fetch ob.anagUnica "
	              + "where ob.anagUnica.pkid = ? and ob.flgLineaanag = ? ";
	
	GpxDACPersona auxPersonaSelNoLinea=null;	
	if(personaSelezionata!=null){
		Long idAnagunica = personaSelezionata.getAnagUnica().getPkid();
		Object[] params1 = new Object[]{idAnagunica,Boolean.TRUE};
		List datiAnagUnica = blg.readCollection(userSession,query1,params1).getList();
		if(datiAnagUnica.size()>0){
			auxPersonaSelNoLinea = (GpxDACPersona) datiAnagUnica.get(0);
		}
	}
	return auxPersonaSelNoLinea;
}
	
	/**
	 * Returns a new array of six fixed category codes on each call, so callers may change it
	 * freely.
	 */
	public String[] getCatReddito(AutCFGUserSession userSession) {
		String[] itemsCmbCodCatRedd = new String[6];
		itemsCmbCodCatRedd[0]="NOR";
		itemsCmbCodCatRedd[1]="AUT";
		itemsCmbCodCatRedd[2]="PRD";
		itemsCmbCodCatRedd[3]="RTD";
		itemsCmbCodCatRedd[4]="PEN";
		itemsCmbCodCatRedd[5]="P75";
		
		return itemsCmbCodCatRedd;
	}
	
	/**
	 * Totals the dependant rows in params.getFamCarico(). Rows not marked as dependant are
	 * skipped. Spouse and child rows set the two exclusive flags, other relatives feed prcAltriFam
	 * and qtaAltriFam, and children without flgAsscon are counted by age (under or over three
	 * during the period) and disability. They are grouped by load percentage into at most two
	 * slots (prcFigli1/2, qtaFigli*). bSmsWarn is always present.
	 */
	public HashMap<String, Object> computeDettFamCarico(AutCFGUserSession session, GpxDTODetrDedParams params) {
		int countAltriFam = 0;
		int countFigMin3AnniNoInab = 0;
		int countFigMag3AnniNoInab = 0;
		int countFigMin3AnniInab = 0;
		int countFigMag3AnniInab = 0;
		// PRC_MIN is the fallback percentage whenever no single value applies.
		double prcTmpAltriFam = GpxCostanti.PRC_MIN;

		// One TipoRecFam per distinct child load percentage, in the order first seen.
		List<TipoRecFam> prcFamDiverse = new ArrayList<TipoRecFam>();
		
		boolean bDiversa = false;
		boolean bSmsWarn = false;
		boolean bExist = false;
		int countMin = 0;
		int countMax = 0;
		int countMinInab = 0;
		int countMaxInab = 0;

		HashMap<String,Object> map = new HashMap<String, Object>();
		
		// Both flags default to false and are only overwritten by dependant rows.
		map.put("flgConiugeCarico",false);
		map.put("flgFigliAssCon",false);
		
		for(int i=0;i<params.getFamCarico().size();i++){
			GpxDTOCompNucleoFam iRow = params.getFamCarico().get(i);
			
			if(iRow.isCarico()){
			
				// The flags exclude each other and the last matching row wins: a dependant spouse
				// followed by a child with flgAsscon leaves flgFigliAssCon true and
				// flgConiugeCarico false.
				if(iRow.getCodRelazione().equals(codRelazParConiuge)){
					map.put("flgConiugeCarico",true);
					map.put("flgFigliAssCon",false);
				}
				
				if(iRow.getCodRelazione().equals(codRelazParFiglio)&&iRow.isFlgAsscon()){
					map.put("flgConiugeCarico",false);
					map.put("flgFigliAssCon",true);
				}
				
				// Worked example for other relatives at 50, 50, 100: after row two prcAltriFam=50
				// and qtaAltriFam=2; row three sets bDiversa, so prcAltriFam=PRC_MIN and
				// qtaAltriFam stays 2; a fourth row would take the else branch and set
				// qtaAltriFam=4.
				if(!(iRow.getCodRelazione().equals(codRelazParConiuge)
						||iRow.getCodRelazione().equals(codRelazParFiglio))){
					countAltriFam++;
					if(countAltriFam==1)
						prcTmpAltriFam = iRow.getPrcCarico();
					if(prcTmpAltriFam!=iRow.getPrcCarico()&&!bDiversa){
						bDiversa=true;
						map.put("prcAltriFam", GpxCostanti.PRC_MIN);
					} else {
						map.put("prcAltriFam", bDiversa ? GpxCostanti.PRC_MIN : prcTmpAltriFam);
						map.put("qtaAltriFam", countAltriFam);
					}
				}
				int qtaMesiMin3Anni = 0;
				Date dta3anni = null;
				Date dDtaIniPeriodo = null;
				Date dDtaFinePeriodo = null;

				// Only children without flgAsscon are grouped; children with the flag only affect
				// flgFigliAssCon above.
				if(iRow.getCodRelazione().equals(codRelazParFiglio)&& (!iRow.isFlgAsscon())){

					// The period runs from the first day of the start month to the last day of the
					// end month, both built from the numbers in params.
					dDtaIniPeriodo = CmnDateUtil.stringToDate("01/"+params.getQtaMeseIni().toString()+"/" + 
										params.getQtaAnnoIni().toString(),"dd/MM/yyyy");
					dDtaFinePeriodo = CmnDateUtil.getLastDayOfMonth(CmnDateUtil.stringToDate("01/"+params.getQtaMeseFin().toString()+"/" + 
										params.getQtaAnnoFin().toString(),"dd/MM/yyyy"));

					// dta3anni is the child's third birthday.
					dta3anni = CmnDateUtil.addMonths(iRow.getDtaNasc(),36);

					//Se la data dell'attuale limite di 3 anni, a partire dalla data di nascita, è minore dell'inizio periodo non va
					//conteggiata, e il result sarà negativo
					if(CmnDateUtil.getDateDiff(dDtaIniPeriodo, dta3anni ) > 0 ){
						// qtaMesiMin3Anni stays 0, so the child counts as over three, unless
						// getDateDiff reports a positive gap from period start to the third
						// birthday.
						Date minDate = CmnDateUtil.getDateBefore(dta3anni,dDtaFinePeriodo);
						qtaMesiMin3Anni = CmnDateUtil.getMonthsDiff(dDtaIniPeriodo,minDate);
					}
				
					if(qtaMesiMin3Anni>0){
						// Warns when the third birthday falls strictly inside the period, meaning
						// the child moves from under three to over three within it.
						if(dta3anni.after(dDtaIniPeriodo)&&dta3anni.before(dDtaFinePeriodo)&&!bSmsWarn){
							bSmsWarn=true;
						}
						if(iRow.getFlgInabile()){
							countFigMin3AnniInab++;
						} else {
							countFigMin3AnniNoInab++;
						}
					} else {
						if(iRow.getFlgInabile()){
							countFigMag3AnniInab++;
						} else {
							countFigMag3AnniNoInab++;
						}
					}
					
					// countMin/countMax/countMinInab/countMaxInab are reused as scratch copies of
					// the matching group's counters, which are then incremented once and written
					// back.
					bExist=false;
					TipoRecFam lclTipoRecFam=null;

					//search if tipo fam esiste
					for(int j=0;j<prcFamDiverse.size();j++){
						if(prcFamDiverse.get(j).getPrcFam().equals(iRow.getPrcCarico())){
							bExist=true;
							countMin = prcFamDiverse.get(j).getNumFigMin3AnniNoInab();
							countMax = prcFamDiverse.get(j).getNumFigMag3AnniNoInab();
							countMinInab = prcFamDiverse.get(j).getNumFigMin3AnniInab();
							countMaxInab = prcFamDiverse.get(j).getNumFigMag3AnniInab();
							if(qtaMesiMin3Anni > 0 && !iRow.getFlgInabile()){
								countMin++;
							}else if(qtaMesiMin3Anni > 0 && iRow.getFlgInabile()){
								countMinInab++;
							}else if(qtaMesiMin3Anni <= 0 && !iRow.getFlgInabile()){
								countMax++;
							}else if(qtaMesiMin3Anni <= 0 && iRow.getFlgInabile()){
								countMaxInab++;
							}
						TipoRecFam tmpTipoRecFam = prcFamDiverse.get(j);
						tmpTipoRecFam.setNumFigMin3AnniNoInab(countMin);
						tmpTipoRecFam.setNumFigMag3AnniNoInab(countMax);
						tmpTipoRecFam.setNumFigMin3AnniInab(countMinInab);
						tmpTipoRecFam.setNumFigMag3AnniInab(countMaxInab);
						// The list already holds this same object, so set only writes back the
						// updated instance.
						prcFamDiverse.set(j,tmpTipoRecFam);
						}
					}
					// No group has this percentage yet, so a new group starts with exactly one of
					// its four counters at 1.
					if(!bExist){
						countMin=0;
						countMax=0;
						countMinInab=0;
						countMaxInab=0;
						if(qtaMesiMin3Anni > 0 && !iRow.getFlgInabile()){
							countMin=1;
						}else if(qtaMesiMin3Anni > 0 && iRow.getFlgInabile()){
							countMinInab=1;
						}else if(qtaMesiMin3Anni <= 0 && !iRow.getFlgInabile()){
							countMax=1;
						}else if(qtaMesiMin3Anni <= 0 && iRow.getFlgInabile()){
							countMaxInab=1;
						}
						
						lclTipoRecFam = new TipoRecFam(	iRow.getPrcCarico(),
												countMin,
												countMax,
												countMinInab,
												countMaxInab);
						prcFamDiverse.add(lclTipoRecFam);
					}  		
				}
			}
		}
		
		// With three or more distinct percentages, both slot percentages fall back to PRC_MIN and
		// all children go into slot 1, using the overall counters. If no child qualifies, none of
		// the prcFigli/qtaFigli keys is put in the map.
		if (prcFamDiverse.size()>2) {
			map.put("prcFigli1",GpxCostanti.PRC_MIN);
			map.put("prcFigli2",GpxCostanti.PRC_MIN);
			map.put("qtaFigli1",countFigMag3AnniNoInab);
			map.put("qtaFigli3Anni1",countFigMin3AnniNoInab);
			map.put("qtaFigli2", 0);
			map.put("qtaFigli3Anni2",0);
			map.put("qtaFigli3AnniPH1",countFigMin3AnniInab);
			map.put("qtaFigli3AnniPH2",0);
			map.put("qtaFigliPH1",countFigMag3AnniInab);
			map.put("qtaFigliPH2",0);
		} else if (prcFamDiverse.size()==1){
			TipoRecFam unicaPrcFam = prcFamDiverse.get(0);
			map.put("prcFigli1",unicaPrcFam.getPrcFam());
			map.put("prcFigli2",GpxCostanti.PRC_MIN);
			map.put("qtaFigli1",unicaPrcFam.getNumFigMag3AnniNoInab());
			map.put("qtaFigli3Anni1",unicaPrcFam.getNumFigMin3AnniNoInab());
			map.put("qtaFigli2", 0);
			map.put("qtaFigli3Anni2",0);
			map.put("qtaFigli3AnniPH1",unicaPrcFam.getNumFigMin3AnniInab());
			map.put("qtaFigli3AnniPH2",0);
			map.put("qtaFigliPH1",unicaPrcFam.getNumFigMag3AnniInab());
			map.put("qtaFigliPH2",0);
		} else if (prcFamDiverse.size()==2){
			TipoRecFam unoPrcFam = prcFamDiverse.get(0);
			TipoRecFam duePrcFam = prcFamDiverse.get(1);
			map.put("prcFigli1",unoPrcFam.getPrcFam());
			map.put("prcFigli2",duePrcFam.getPrcFam());
			map.put("qtaFigli1",unoPrcFam.getNumFigMag3AnniNoInab());
			map.put("qtaFigli3Anni1",unoPrcFam.getNumFigMin3AnniNoInab());
			map.put("qtaFigli2",duePrcFam.getNumFigMag3AnniNoInab());
			map.put("qtaFigli3Anni2",duePrcFam.getNumFigMin3AnniNoInab());
			map.put("qtaFigli3AnniPH1",unoPrcFam.getNumFigMin3AnniInab());
			map.put("qtaFigli3AnniPH2",duePrcFam.getNumFigMin3AnniInab());
			map.put("qtaFigliPH1",unoPrcFam.getNumFigMag3AnniInab());
			map.put("qtaFigliPH2",duePrcFam.getNumFigMag3AnniInab());
		} 
		map.put("bSmsWarn",bSmsWarn);
		return map;
	}
	
	
	/**
	 * Reads Integer values from the map: idPersona must be present, a missing idAnf becomes -1,
	 * and dtaInizio/dtaFine are passed through as Integer. The result is the bean's answer.
	 */
	public boolean controlloPeriodi (AutCFGUserSession session, HashMap params) throws WebException {
		Long idPersona = ((Integer) params.get("idPersona")).longValue();
		Object idNucFam = params.get("idAnf");
		Object dtaInizio = params.get("dtaInizio");
		Object dtaFine = params.get("dtaFine");
		if (idNucFam == null)
			idNucFam = Integer.valueOf("-1");
		Long idAnf = ((Integer) idNucFam).longValue();
		try {
			GpxBLGDetrDed blg = (GpxBLGDetrDed) CdtBeanBuilder.getBlg(GpxBLGDetrDed.class);
			return blg.controlloPeriodi(session, idPersona, idAnf, (Integer) dtaInizio, (Integer)dtaFine);
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle(e);
		}
		
	}
	
	/**
	 * Maps the record to a DAC, attaches its family detail rows (built by convertFamCar, or null
	 * when the DTO has no list), and saves through the bean. When FlgUsodetfamcar is true, every
	 * summary counter and percentage is zeroed before the save. The DTO mapping of the saved
	 * object happens after the try block.
	 */
	public GpxDTODetanagfis salvaDetanagfis(AutCFGUserSession userSession, GpxDTODetanagfis params) throws WebException {
        GpxDACDetanagfis saved = null;
        try {
            GpxBLGDetrDed blg = (GpxBLGDetrDed)CdtBeanBuilder.getBlg(GpxBLGDetrDed.class);
            List<GpxDTOCompNucleoFam> famCar = params.getListaFamcarfisc();
            GpxDACDetanagfis dac = this.mapper.toDAC(params);
            List<GpxDACDetfamcarfisc> lst = null;
            if(famCar != null){
            	lst = convertFamCar(userSession, blg, famCar,dac);
            }
            dac.setListaDettagliofamCarico(lst);
            
            if(params.getFlgUsodetfamcar()){
            	dac.setFlgConiugecarico(false);
            	dac.setFlgFigliasscon(false);
            	dac.setQtaAltrifam(0);
            	dac.setPrcFigli1(0.0);
            	dac.setPrcFigli2(0.0);
            	dac.setPrcAltrifam(0.0);
            	dac.setQtaFigli3anni1(0);
            	dac.setQtaFigli3anni2(0);
            	dac.setQtaFigli3anniph1(0);
            	dac.setQtaFigli3anniph2(0);
            	dac.setQtaFigli2(0);
            	dac.setQtaFigli1(0);
            	dac.setQtaFigliph1(0);
            	dac.setQtaFigliph2(0);
            }
            
            saved = (GpxDACDetanagfis)blg.save(userSession, dac);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } 
        return (GpxDTODetanagfis)this.mapper.toDTO(saved);
    }

	
	/**
	 * Builds the detail rows to persist for a parent record. If the parent is new, each dependant
	 * item gets a created row and non-dependants are skipped. If the parent already exists, a
	 * dependant item updates its existing row or creates one, and a non-dependant item marks its
	 * existing row deleted, or is skipped if none exists.
	 */
	private List<GpxDACDetfamcarfisc> convertFamCar(AutCFGUserSession userSession, GpxBLGDetrDed blg, List<GpxDTOCompNucleoFam> famCar, GpxDACDetanagfis detAnagFis) throws SagaException, RemoteException {
		List<GpxDACDetfamcarfisc> detFamCarFisc = new ArrayList<GpxDACDetfamcarfisc>();
		
		GpxDACDetfamcarfisc detFamCarFiscSng = null;
        for (GpxDTOCompNucleoFam item: famCar) {
        	if(item.isCarico()){
	            if(detAnagFis.isCreated()){
		            GpxDACDetfamcarfisc famCarFisc = createFamCarFisc(userSession, blg,detAnagFis,item);
		            detFamCarFisc.add(famCarFisc);
	            }else{
	            	String query = "";
			        detFamCarFiscSng = null;
			        query = "select dac from GpxDACDetfamcarfisc dac "+
			                "join fetch dac.detanagfis join fetch dac.familiare "+
			                "where dac.detanagfis.pkid = ? and dac.familiare.pkid = ?";
			        
			        // getFirstDAC is treated as null when no row links this parent and family
			        // member.
			        detFamCarFiscSng = (GpxDACDetfamcarfisc) GpxUtils.getBLGPersonale().readCollection(userSession, query, new Object[] { detAnagFis.getPkid(),item.getIdFam() }).getFirstDAC();
			        if (detFamCarFiscSng != null){
				        detFamCarFiscSng.setPrcCarico(item.getPrcCarico());
				        detFamCarFiscSng.setFlgFglasscon(item.isFlgAsscon());
				        detFamCarFiscSng.setFlgInabile(item.getFlgInabile());
				        // The item's CRUD state is copied, so the row is persisted according to
				        // the DTO's own state.
				        detFamCarFiscSng.setCRUD(item.getCRUD());
			        }
			        else{
			        	// The parent exists, but this member had no row yet, so one is created.
			        	detFamCarFiscSng = createFamCarFisc(userSession, blg, detAnagFis, item);
			        }
			        detFamCarFisc.add(detFamCarFiscSng);
	            }
	            
        	} else{
	            String query = "";
		        detFamCarFiscSng = null;
		        query = "select dac from GpxDACDetfamcarfisc dac "+
		                "join fetch dac.detanagfis join fetch dac.familiare "+
		                "where dac.detanagfis.pkid = ? and dac.familiare.pkid = ?";
		        detFamCarFiscSng = (GpxDACDetfamcarfisc) GpxUtils.getBLGPersonale().readCollection(userSession, query, new Object[] { detAnagFis.getPkid(),item.getIdFam()}).getFirstDAC();
		        
		        if (detFamCarFiscSng != null){
			        // Only rows that already exist can be deleted; unmatched non-dependants add
			        // nothing to the list.
			        detFamCarFiscSng.setDeleted();
			        detFamCarFisc.add(detFamCarFiscSng);
                }
        	}
            
        }
        return detFamCarFisc;
	}	
	
	/**
	 * Creates a new detail row linking the parent to the family member loaded by item.getIdFam(),
	 * copying the item's percentage and flags; fam is whatever getFirstDAC returns for that id.
	 */
	private GpxDACDetfamcarfisc createFamCarFisc(AutCFGUserSession userSession, GpxBLGDetrDed blg,GpxDACDetanagfis dac, GpxDTOCompNucleoFam item) throws RemoteException, SagaException {
		 GpxDACDetfamcarfisc detFamCarFis = new GpxDACDetfamcarfisc();
         detFamCarFis.setDetanagfis(dac);
         String query = "select dac from GpxDACFamiliare dac where dac.pkid = ? ";
         GpxDACFamiliare fam = (GpxDACFamiliare)blg.readCollection(userSession, query, new Object[] {item.getIdFam()}).getFirstDAC();
         detFamCarFis.setFamiliare(fam);
         detFamCarFis.setPrcCarico(item.getPrcCarico());
         detFamCarFis.setFlgFglasscon(item.isFlgAsscon());
         detFamCarFis.setFlgInabile(item.getFlgInabile());
         detFamCarFis.setCreated();
		
		return detFamCarFis;
	}

	/**
	 * Maps the record, runs its family list through convertFamCar, then asks the bean to delete
	 * the DAC with both flags true and returns the mapped result.
	 */
	public GpxDTODetanagfis deleteDetanagfis(AutCFGUserSession userSession, GpxDTODetanagfis params) throws WebException {
        GpxDACDetanagfis deleted = null;
        try {
            GpxBLGDetrDed blg = (GpxBLGDetrDed)CdtBeanBuilder.getBlg(GpxBLGDetrDed.class);
            List<GpxDTOCompNucleoFam> fam = params.getListaFamcarfisc();
            GpxDACDetanagfis dac = this.mapper.toDAC(params);
            if(fam != null){
            	convertFamCar(userSession, blg, fam, dac);
            }
            deleted = (GpxDACDetanagfis)blg.delete(userSession, dac, true, true);
            return (GpxDTODetanagfis)this.mapper.toDTO(deleted);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } 
    }



	/**
	 * Counters for one distinct child load percentage: children under and over three, each split
	 * by disability.
	 */
	private class TipoRecFam {

	Double prcFam = GpxCostanti.PRC_MIN;
	int numFigMin3AnniNoInab = 0 ;
	int numFigMag3AnniNoInab = 0;
	int numFigMin3AnniInab = 0;
	int numFigMag3AnniInab = 0;
	
	
	public TipoRecFam(Double prcFam, 
			  int numFigMin3AnniNoInab,
			  int numFigMag3AnniNoInab,
			  int numFigMin3AnniInab,
			  int numFigMag3AnniInab){
		this.prcFam = prcFam;
		this.numFigMin3AnniNoInab = numFigMin3AnniNoInab;
		this.numFigMag3AnniNoInab = numFigMag3AnniNoInab;
		this.numFigMin3AnniInab = numFigMin3AnniInab;
		this.numFigMag3AnniInab = numFigMag3AnniInab;
	}

	public int getNumFigMin3AnniNoInab() {
		return numFigMin3AnniNoInab;
	}

	public void setNumFigMin3AnniNoInab(int numFigMin3AnniNoInab) {
		this.numFigMin3AnniNoInab = numFigMin3AnniNoInab;
	}

	public int getNumFigMag3AnniNoInab() {
		return numFigMag3AnniNoInab;
	}

	public void setNumFigMag3AnniNoInab(int numFigMag3AnniNoInab) {
		this.numFigMag3AnniNoInab = numFigMag3AnniNoInab;
	}

	public Double getPrcFam() {
		return prcFam;
	}
	
	public int getNumFigMin3AnniInab() {
		return numFigMin3AnniInab;
	}

	public void setNumFigMin3AnniInab(int numFigMin3AnniInab) {
		this.numFigMin3AnniInab = numFigMin3AnniInab;
	}

	public int getNumFigMag3AnniInab() {
		return numFigMag3AnniInab;
	}

	public void setNumFigMag3AnniInab(int numFigMag3AnniInab) {
		this.numFigMag3AnniInab = numFigMag3AnniInab;
	}

	}
	
}

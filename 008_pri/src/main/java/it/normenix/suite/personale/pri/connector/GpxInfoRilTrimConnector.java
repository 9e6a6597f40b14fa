/*
 * Reads, fills in and saves four per-ente settings (CAAUTARRT12, CAAUTARRT13, RTMESEPREC,
 * RTINDMESENOVDIC) and turns them into a GpxDTOInfoRilTrim of flags, codes and voice lists.
 * getDati reads the settings through leggiMultInfo and, when fewer or more than four come back,
 * has caricamentoInfoDefault add default rows for the missing codes. It then reads each setting's
 * codUlt as a flag or code, and its desUlt as a "ç"-separated list of voice numbers that it
 * resolves to voices. saveInfo does the reverse: it starts from getDati's current rows, writes the
 * incoming flags and codes into codUlt, and rebuilds desUlt with generaDesUlt. It then saves the
 * rows and calls getDati again to return the new state with a localized result message.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.cdt.lib.connector.CdtCrudConnector;
import it.normenix.suite.cdt.lib.dto.CdtDTOPkLite;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOInfoRilTrim;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOServiceResultBean;
import it.normenix.suite.personale.pri.dto.custom.GpxEnumStato;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtDACQuery;
import it.saga.library.commonDataTypes.CdtParamsList;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.GpxUtils;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.dac.GpxDACVoce;
import it.saga.pubblici.personale.frames.gestioneRilTrim.GpxFRMInfoRilTrim;
import it.saga.pubblici.personale.impl.GpxBLGContabilizza;
import it.saga.pubblici.personale.impl.GpxBLGContoAnn;
import it.saga.pubblici.personale.impl.GpxBLGPersonale;
import it.saga.pubblici.personale.impl.GpxBLGPersonalizza;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.StringTokenizer;

import org.mapstruct.factory.Mappers;

public class GpxInfoRilTrimConnector extends CdtCrudConnector<GpxBLGContabilizza, GpxDTOInfo, GpxDACInfo, GpxInfoMapper>
{

	/**
	 * Builds a new localizator on each call, bound to the current user session and to the
	 * GpxFRMInfoRilTrim resources, so message keys are looked up in the user's language.
	 */
	private static LocLocalizator loc() {
		return new LocLocalizator(SessionProvider.getUserSession(), GpxFRMInfoRilTrim.class);
	}
	
	/**
	 * The four info codes read per ente; caricamentoInfoDefault has one default row for each, and
	 * getDati handles each in its own branch.
	 */
	private String[] strCodTpinfo = { "CAAUTARRT12", "CAAUTARRT13", "RTMESEPREC", "RTINDMESENOVDIC" };
	
	/**
	 * Passed as the second code list to leggiMultInfo; being empty, no code is read through it.
	 */
	private String[] strCodTpinfoNoEnte = {};
	
	private static final String Si = "S";
	
	private static final String No = "N";
	
	private static final String Solo = "P";
	
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	
	public GpxInfoRilTrimConnector(Class<GpxBLGContabilizza> ejbClass, Class<GpxDTOInfo> dtoClass, Class<GpxDACInfo> dacClass, Class<GpxInfoMapper> mapper)
			throws WebException
	{

		super(ejbClass, dtoClass, dacClass, mapper);
	
	}
	
	/**
	 * Returns an array of exactly four slots. Read rows are copied in first, then one default row
	 * is appended for each of the four codes that no copied row matches (case-insensitive).
	 * Example: if only CAAUTARRT12 and RTMESEPREC were read, they fill slots 0 and 1, and defaults
	 * for CAAUTARRT13 and RTINDMESENOVDIC go into slots 2 and 3. Remote and application errors are
	 * rethrown through MsgExceptionHandler.
	 */
	private GpxDACInfo[] caricamentoInfoDefault(AutCFGUserSession session, GpxBLGContoAnn blgContoAnn, GpxDACInfo[] arrayTpInfo, Long idEnteAz) throws WebException{
		try {
			GpxDACInfo[] arrayAppoggio = null;
			/*correntemente il numero degli array sono 4 e sono elencati 4 nell'originale e nella copia
			* ove invece dovessero cambiare sarebbe da aggiungere codice
			*/
			if( arrayTpInfo != null && arrayTpInfo.length>0){
				arrayAppoggio = arrayTpInfo;
			}
			// The array is fixed at four, so the input may hold at most four rows; maxIdxInfo is
			// left pointing at the first free slot after the copy.
			arrayTpInfo = new GpxDACInfo[4];
			int maxIdxInfo = 0;
			if(arrayAppoggio != null && arrayAppoggio.length>0){
				for(maxIdxInfo=0;maxIdxInfo < (arrayAppoggio.length) ;maxIdxInfo++){
					arrayTpInfo[maxIdxInfo] = arrayAppoggio[maxIdxInfo];
				}
			}
			
			GpxDACInfo dacInfo = null;
			boolean infoTrovata = false;
			// Each row holds eight "|"-separated fields: desInfo, flgTabella, codTpinfo,
			// codValinfo, whether to load the ente, desUlt, codUlt, qtaUlt. Blank fields are a
			// single space because StringTokenizer skips empty tokens, which would shift the
			// positions. Only RTMESEPREC defaults to codUlt "S"; the others default to "N".
			String[] righeInfoDefault={"CAAUTARRT12|0|CAAUTARRT12|-|S| |N| |", 
					"CAAUTARRT13|0|CAAUTARRT13|-|S| |N| |",
					"RTINDMESENOVDIC|0|RTINDMESENOVDIC|-|S| |N| |",
					"RTMESEPREC|0|RTMESEPREC|-|S| |S| |"
			};
			
			for(int c=0; c<righeInfoDefault.length; c++){
				StringTokenizer tokenizer = new StringTokenizer(righeInfoDefault[c], "|");
				String[] grupInfo = new String[tokenizer.countTokens()];
				for (int v=0; v<grupInfo.length; v++){
					grupInfo[v] = tokenizer.nextToken();
				}
				
				if (arrayTpInfo != null && arrayTpInfo.length > 0) {
					// Reset for each default row, so a match found for an earlier code does not
					// hide a missing later one.
					infoTrovata = false;
					for (int i=0; i<arrayTpInfo.length; i++) {
						if(arrayTpInfo[i] != null){ 
							dacInfo = arrayTpInfo[i];
							if (dacInfo.getCodTpinfo() !=null && dacInfo.getCodTpinfo().equalsIgnoreCase(grupInfo[2])){
								infoTrovata = true;
							}
						}
					}
				}
				if(!infoTrovata){
					GpxDACInfo dacInfoNew = new GpxDACInfo();
					
					dacInfoNew.setDesInfo(grupInfo[0]);
					// Only "1" gives TRUE; the defaults all use "0".
					dacInfoNew.setFlgTabella(grupInfo[1].equals("1") ? Boolean.TRUE : Boolean.FALSE);
					dacInfoNew.setCodTpinfo(grupInfo[2]);
					dacInfoNew.setCodValinfo(grupInfo[3]);
					
					// "S" ties the new row to the ente read for idEnteAz; every default row uses
					// "S", so each one costs a leggiEnte call.
					if(grupInfo[4].equals("S")){
						GpxDACEnteaz ente = blgContoAnn.leggiEnte(session,idEnteAz);
						dacInfoNew.setEnteaz(ente);
					}else{
						dacInfoNew.setEnteaz(null);
					}
					
					// A single space stands for "no value" and is stored as null, both here and
					// for qtaUlt below.
					dacInfoNew.setDesUlt(grupInfo[5].equals(" ") ? null : grupInfo[5]);
					dacInfoNew.setCodUlt(grupInfo[6]);
					dacInfoNew.setQtaUlt(grupInfo[7].equals(" ") ? null : Double.valueOf(grupInfo[7]));
					
					arrayTpInfo[maxIdxInfo]=dacInfoNew;
					maxIdxInfo++;
				}
			}
			return arrayTpInfo;
		}catch(RemoteException e){
			throw MsgExceptionHandler.handle( e );
		}catch(SagaException e){
			throw MsgExceptionHandler.handle( e );
		}
	}
	

	/**
	 * Builds the view for one ente. codTpInfo limits the result: null or "input" fills every field
	 * and also attaches the raw rows as GpxDTOInfo. "CAAUTARRT12", "CAAUTARRT13" or "RTMESEPREC"
	 * also puts that setting's voices into lista and sets idEnte, but only if at least one voice
	 * was resolved. The RTMESEPREC and RTINDMESENOVDIC flags are set whatever the filter, while
	 * the CAAUTARRT12 and CAAUTARRT13 branches are skipped unless the filter is null or their own
	 * code.
	 */
	public GpxDTOInfoRilTrim getDati(AutCFGUserSession session, Long idEnte, String codTpInfo) throws WebException {
	    
		try{
			GpxBLGPersonalizza blgPersonalizza = (GpxBLGPersonalizza) CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
			// "input" is turned into null here, so every branch below treats it as "no filter";
			// the check at the end still tests for both.
			if(codTpInfo != null && codTpInfo.equalsIgnoreCase("input")){
				codTpInfo = null;
			}
			GpxDTOInfoRilTrim dati = new GpxDTOInfoRilTrim();
			Boolean flgRtIndMeseNovDic = null;
			Boolean flgRtMesePrec = null;
			// Starts as an empty list, so lista is empty unless a matching filter with resolved
			// voices replaces it below.
			List<CdtDTOPkLite> lista = new ArrayList<CdtDTOPkLite>();
			List<GpxDACVoce> lstVociIrapContr =new ArrayList<GpxDACVoce>();
			List<GpxDACVoce> lstVociCaAutArrT12 =new ArrayList<GpxDACVoce>();
			List<GpxDACVoce> lstVociCaAutArrT13 =new ArrayList<GpxDACVoce>();
			dati.setLista(lista);
			String rgpCaAutArrT13= null;
			String rgpCaAutArrT12= null;
			
			GpxDACInfo[] arrayTpInfo = blgPersonalizza.leggiMultInfo(session, idEnte, Arrays.asList(strCodTpinfo),Arrays.asList(strCodTpinfoNoEnte));
			
			// Any count other than four, including null, sends the array through
			// caricamentoInfoDefault so every code has a row before the loop.
			if(arrayTpInfo == null || (arrayTpInfo != null && arrayTpInfo.length != 4)){
				
	            //setto i valori di default mancanti
				GpxBLGContoAnn blgContoAnn = GpxUtils.getBLGContoAnn();
				arrayTpInfo = caricamentoInfoDefault(session, blgContoAnn, arrayTpInfo,idEnte);
			}
			
			if(arrayTpInfo != null && arrayTpInfo.length > 0)
			{
				for(int c = 0; c < arrayTpInfo.length; c++){
					if(arrayTpInfo[c] != null){
						
						GpxDACInfo dacInfo = arrayTpInfo[c];
						
						// The flag is TRUE only for codUlt "S" in any case; null or any other
						// value, such as the "P" saveInfo writes for false, gives FALSE.
						if(dacInfo.getCodTpinfo()!=null && dacInfo.getCodTpinfo().equalsIgnoreCase("RTINDMESENOVDIC")){
							if(dacInfo.getCodUlt() !=null && dacInfo.getCodUlt().equalsIgnoreCase("S")){
								flgRtIndMeseNovDic = Boolean.TRUE;
							}else{
								flgRtIndMeseNovDic = Boolean.FALSE;
							}
							dati.setFlgRtIndMeseNovDic(flgRtIndMeseNovDic);
						}else if (dacInfo.getCodTpinfo()!=null && dacInfo.getCodTpinfo().equalsIgnoreCase("RTMESEPREC") ){
							if(dacInfo.getCodUlt()!=null && dacInfo.getCodUlt().equalsIgnoreCase("S")){
								flgRtMesePrec = Boolean.TRUE;
							}else{
								flgRtMesePrec = Boolean.FALSE;
							}
							dati.setFlgRtMesePrec(flgRtMesePrec);
							// desUlt holds voice numbers joined by "ç", as generaDesUlt writes
							// them. For example, "101ç205" gives two readVoceDaNumvoce calls, and
							// only voices with a non-null pkid are kept.
							if(dacInfo.getDesUlt() !=null)
							{
								StringTokenizer cv = new StringTokenizer(dacInfo.getDesUlt(), "ç");
								String[] grupVoci = new String[cv.countTokens()];
								for (int v=0; v<grupVoci.length; v++){
									grupVoci[v] = cv.nextToken();
									if(grupVoci[v]!=null){
										GpxDACVoce auxDAC =new GpxDACVoce();
										try{
											// A token that is not an integer stops the whole read
											// with the handled exception instead of skipping that
											// token.
											auxDAC = blgPersonalizza.readVoceDaNumvoce(session, Integer.parseInt(grupVoci[v]));
										}catch(NumberFormatException e){
											throw MsgExceptionHandler.handle( e );
										}
										if(auxDAC !=null && auxDAC.getPkid()!= null) {
											lstVociIrapContr.add(auxDAC);
										}
									}	
								}
								if(!lstVociIrapContr.isEmpty()){
									dati.setLstVociIrapContrDTO(CdtMapper.toCdtDTOPkLite(lstVociIrapContr));

									if(codTpInfo != null && codTpInfo.equalsIgnoreCase("RTMESEPREC")){
										dati.setIdEnte(idEnte);
										dati.setLista(dati.getLstVociIrapContrDTO());
									}
								} 
							}
							
						}else if( (codTpInfo == null || codTpInfo.equalsIgnoreCase("CAAUTARRT12"))
								&& dacInfo.getCodTpinfo()!=null && dacInfo.getCodTpinfo().equalsIgnoreCase("CAAUTARRT12")){
							// codUlt is copied to rgpCaAutArrT12 as it is; the voice list is read
							// only when codUlt is "P".
							if(dacInfo.getCodUlt()!=null ){
								rgpCaAutArrT12 = dacInfo.getCodUlt();
								dati.setRgpCaAutArrT12(rgpCaAutArrT12);
							}
							if(dacInfo.getDesUlt() !=null && "P".equalsIgnoreCase(dacInfo.getCodUlt()))
							{
								StringTokenizer cv = new StringTokenizer(dacInfo.getDesUlt(), "ç");
								String[] grupVoci = new String[cv.countTokens()];
								for (int v=0; v<grupVoci.length; v++){
									grupVoci[v] = cv.nextToken();
									if(grupVoci[v]!=null){
										GpxDACVoce auxDAC =new GpxDACVoce();
	
										try{
											auxDAC = blgPersonalizza.readVoceDaNumvoce(session, Integer.parseInt(grupVoci[v]));
										}catch(NumberFormatException e){
											throw MsgExceptionHandler.handle( e );
										}catch(RemoteException e){
											throw MsgExceptionHandler.handle( e );
										}catch(SagaException e){
											throw MsgExceptionHandler.handle( e );
										}
										if(auxDAC != null && auxDAC.getPkid() != null){
											lstVociCaAutArrT12.add(auxDAC);
										}
									}	
								}
								dati.setRgpCaAutArrT12(dacInfo.getCodUlt());
								if(!lstVociCaAutArrT12.isEmpty()){
									dati.setLstVociCaAutArrT12DTO(CdtMapper.toCdtDTOPkLite(lstVociCaAutArrT12));
									if(codTpInfo != null && codTpInfo.equalsIgnoreCase("CAAUTARRT12")){
										dati.setLista(dati.getLstVociCaAutArrT12DTO());
										dati.setIdEnte(idEnte);
									}
								} 
							}
						}else if((codTpInfo == null || codTpInfo.equalsIgnoreCase("CAAUTARRT13"))&& dacInfo.getCodTpinfo() !=null && dacInfo.getCodTpinfo().equalsIgnoreCase("CAAUTARRT13")){
							if(dacInfo.getCodUlt()!=null ){
									rgpCaAutArrT13 = dacInfo.getCodUlt();
									dati.setRgpCaAutArrT13(rgpCaAutArrT13);
							}
							if(dacInfo.getDesUlt() !=null && "P".equalsIgnoreCase(dacInfo.getCodUlt()))
							{
							StringTokenizer cv = new StringTokenizer(dacInfo.getDesUlt(), "ç");
							String[] grupVoci = new String[cv.countTokens()];
								for (int v=0; v<grupVoci.length; v++){
									grupVoci[v] = cv.nextToken();
									if(grupVoci[v]!=null){
										GpxDACVoce auxDAC =new GpxDACVoce();
										 try{
											auxDAC = blgPersonalizza.readVoceDaNumvoce(session, Integer.parseInt(grupVoci[v]));
										}catch(NumberFormatException e){
											throw MsgExceptionHandler.handle( e );
										}catch(RemoteException e){
											throw MsgExceptionHandler.handle( e );
										}catch(SagaException e){
											throw MsgExceptionHandler.handle( e );
										}
										if(auxDAC != null && auxDAC.getPkid() != null){
											lstVociCaAutArrT13.add(auxDAC);
										}
									}	
								}
								dati.setRgpCaAutArrT13(dacInfo.getCodUlt());
								if(!lstVociCaAutArrT13.isEmpty()){
									dati.setLstVociCaAutArrT13DTO(CdtMapper.toCdtDTOPkLite(lstVociCaAutArrT13));
										if(codTpInfo != null && codTpInfo.equalsIgnoreCase("CAAUTARRT13")){
											dati.setLista(dati.getLstVociCaAutArrT13DTO());
											dati.setIdEnte(idEnte);
										}
								}   
							}
						}
						
					}
				}
			}
			
			// Uses a GpxInfoConnector only for its mapper, to turn the rows into the GpxDTOInfo
			// array that saveInfo later edits and saves.
			if(codTpInfo == null || (codTpInfo != null && codTpInfo.equalsIgnoreCase("input")) ){
				GpxInfoConnector connector =new GpxInfoConnector(GpxBLGPersonale.class, GpxDTOInfo.class, GpxDACInfo.class, GpxInfoMapper.class);
				GpxDTOInfo[] info = connector.getMapper().toDTO(arrayTpInfo);
				dati.setGpxDTOInfo(info);
				
			}
			return dati;
		}catch(RemoteException e){
			throw MsgExceptionHandler.handle( e );
		}catch(SagaException e){
			throw MsgExceptionHandler.handle( e );
		}
	}
	
	/**
	 * Takes the edited view and returns the reloaded view with a result bean carrying OK or ERRORE
	 * from salvaInfo. The stored rows are read first, so any field the caller left null keeps its
	 * stored value.
	 */
	public GpxDTOInfoRilTrim saveInfo(AutCFGUserSession session, GpxDTOInfoRilTrim gpxDTOInfo)  throws WebException 
	{
		try{	
			GpxDTOInfo[] dtoInfoArray;
			GpxBLGContabilizza blgContabilizza = (GpxBLGContabilizza)CdtBeanBuilder.getBlg(GpxBLGContabilizza.class);
			Long idEnte = gpxDTOInfo.getIdEnte();
			List<CdtDTOPkLite> lista = new ArrayList<CdtDTOPkLite>();
			// "input" returns every row as GpxDTOInfo; saveInfo edits these and writes them back.
			GpxDTOInfoRilTrim gpxDTOInfoRilTrim = getDati(session,idEnte,"input");// prendo dati
	    	
			// A null list from the caller is replaced by the stored list, or by an empty one. This
			// matters because generaDesUlt iterates the list and needs it non-null. The same empty
			// list instance is shared by all three fallbacks.
			if( gpxDTOInfo.getLstVociCaAutArrT12DTO() ==null ){
				if (gpxDTOInfoRilTrim.getLstVociCaAutArrT12DTO() != null){
					gpxDTOInfo.setLstVociCaAutArrT12DTO(gpxDTOInfoRilTrim.getLstVociCaAutArrT12DTO());
				}else{
					gpxDTOInfo.setLstVociCaAutArrT12DTO(lista);
				}
			}
			if( gpxDTOInfo.getLstVociCaAutArrT13DTO() ==null ){
				if (gpxDTOInfoRilTrim.getLstVociCaAutArrT13DTO() != null){
					gpxDTOInfo.setLstVociCaAutArrT13DTO(gpxDTOInfoRilTrim.getLstVociCaAutArrT13DTO());
				}else{
					gpxDTOInfo.setLstVociCaAutArrT13DTO(lista);
				}
			}
			if( gpxDTOInfo.getLstVociIrapContrDTO() ==null ){
				if (gpxDTOInfoRilTrim.getLstVociIrapContrDTO() != null){
					gpxDTOInfo.setLstVociIrapContrDTO(gpxDTOInfoRilTrim.getLstVociIrapContrDTO());
				}else{
					gpxDTOInfo.setLstVociIrapContrDTO(lista);
				}
			}
	    	
			dtoInfoArray = gpxDTOInfoRilTrim.getGpxDTOInfo();
			for(int j=0; j<dtoInfoArray.length; j++){
		    	// The two flags are written only when both are sent; if either is null, both
		    	// stored codUlt values stay as read.
		    	if((gpxDTOInfo.getFlgRtIndMeseNovDic()!=null && gpxDTOInfo.getFlgRtMesePrec()!=null)){
		    		if(dtoInfoArray[j].getCodTpinfo().equalsIgnoreCase("RTINDMESENOVDIC")){
		    			setCodUltForFlgRtIndMeseNovDic(gpxDTOInfo, dtoInfoArray, j);
		    		}
		    		if(dtoInfoArray[j].getCodTpinfo().equalsIgnoreCase("RTMESEPREC")){ 	
		    			setCodUltForgFlgRtMesePrec(gpxDTOInfo, dtoInfoArray, j);
		    		}
		    	} 
	    		// The incoming codes are written even when null, so a null rgpCaAutArrT12 or
	    		// rgpCaAutArrT13 clears the stored codUlt.
	    		if(dtoInfoArray[j].getCodTpinfo().equalsIgnoreCase("CAAUTARRT12")){
	    			dtoInfoArray[j].setCodUlt(gpxDTOInfo.getRgpCaAutArrT12());
	    		}
	    		if(dtoInfoArray[j].getCodTpinfo().equalsIgnoreCase("CAAUTARRT13")){
	    			dtoInfoArray[j].setCodUlt(gpxDTOInfo.getRgpCaAutArrT13());
	    		}
		    }

			// desUlt is rebuilt for every row from the voice lists, not just for changed ones. A
			// list of voices with numbers 101 and 205 becomes "101ç205", which getDati can read
			// back.
			for(int i=0; i<dtoInfoArray.length; i++){
					
		    	// RTINDMESENOVDIC matches none of the codes below, so its desUlt is always saved
		    	// as an empty string.
		    	String desUlt = "";
		    	
	    		if(dtoInfoArray[i].getCodTpinfo() != null && dtoInfoArray[i].getCodTpinfo().equalsIgnoreCase("RTMESEPREC")){
	    			desUlt =  generaDesUlt(session, blgContabilizza, gpxDTOInfo.getLstVociIrapContrDTO(), desUlt);
	    		}
		    	if(dtoInfoArray[i].getCodTpinfo() != null && dtoInfoArray[i].getCodTpinfo().equalsIgnoreCase("CAAUTARRT12")){
		    			
	    			desUlt =  generaDesUlt(session, blgContabilizza, gpxDTOInfo.getLstVociCaAutArrT12DTO(), desUlt);
		    			
		    	}
		    	if(dtoInfoArray[i].getCodTpinfo() != null && dtoInfoArray[i].getCodTpinfo().equalsIgnoreCase("CAAUTARRT13")){
		    		
	    			desUlt =  generaDesUlt(session, blgContabilizza, gpxDTOInfo.getLstVociCaAutArrT13DTO(), desUlt);
		    			
		    	}
		    	dtoInfoArray[i].setDesUlt(desUlt);
			}
			
	        GpxInfoConnector connector =new GpxInfoConnector(GpxBLGPersonale.class, GpxDTOInfo.class, GpxDACInfo.class, GpxInfoMapper.class);
	        GpxDACInfo[] info = connector.getMapper().toDAC(dtoInfoArray);
			boolean esito;
			try{
				GpxBLGPersonalizza blgPersonalizza = (GpxBLGPersonalizza) CdtBeanBuilder.getBlg(GpxBLGPersonalizza.class);
				// salvaInfo's boolean alone decides OK or ERRORE; remote and application errors
				// are rethrown instead of being turned into an ERRORE result.
				esito = blgPersonalizza.salvaInfo(session, info);
			}catch(RemoteException e){
				throw MsgExceptionHandler.handle( e );
			}catch(SagaException e){
				throw MsgExceptionHandler.handle( e );
			}

			GpxDTOServiceResultBean gpxDTOServiceResultBean = new GpxDTOServiceResultBean();
			if(esito)
			{
				gpxDTOServiceResultBean.setStato(GpxEnumStato.OK);
				gpxDTOServiceResultBean.setDescrizione(loc().getResourceByKey("msgSaveCompleted"));
			}
			else
			{
				gpxDTOServiceResultBean.setStato(GpxEnumStato.ERRORE);
				gpxDTOServiceResultBean.setDescrizione(loc().getResourceByKey("msgSaveFailed"));
			}
			// The reload uses the caller's codTpInfo, so the returned lista matches the filter the
			// caller asked for. The raw rows are then cleared so they are not sent back.
			gpxDTOInfoRilTrim = getDati(session,idEnte , gpxDTOInfo.getCodTpInfo()) ;
			gpxDTOInfoRilTrim.setGpxDTOInfo(null);
			gpxDTOInfoRilTrim.setResultBean(gpxDTOServiceResultBean);

			return gpxDTOInfoRilTrim;
		}catch(SagaException e){
			throw MsgExceptionHandler.handle( e );
		}
	}


	/**
	 * TRUE is saved as "S" and FALSE as "P"; getDati reads anything other than "S" as FALSE, so
	 * the value round-trips. The flag must not be null, which saveInfo checks before calling.
	 */
	private void setCodUltForgFlgRtMesePrec(GpxDTOInfoRilTrim gpxDTOInfo, GpxDTOInfo[] dtoInfoArray, int j) {
		if( gpxDTOInfo.getFlgRtMesePrec()){
			dtoInfoArray[j].setCodUlt("S");
		}else{
			dtoInfoArray[j].setCodUlt("P");
		}
	}


	/**
	 * Same mapping as for RTMESEPREC: TRUE becomes "S" and FALSE becomes "P".
	 */
	private void setCodUltForFlgRtIndMeseNovDic(GpxDTOInfoRilTrim gpxDTOInfo, GpxDTOInfo[] dtoInfoArray, int j) {
		if( gpxDTOInfo.getFlgRtIndMeseNovDic()){
			dtoInfoArray[j].setCodUlt("S");
		}else{
			dtoInfoArray[j].setCodUlt("P");
		}
	}
	
	/**
	 * Drops the last character, which is the trailing "ç" left by generaDesUlt. For example,
	 * "101ç205ç" becomes "101ç205", and an empty string stays empty.
	 */
	private String pulisciDesAlt(String desUlt){
		String toRet = "";
		if (!desUlt.equals("")){
			toRet = desUlt.substring(0, desUlt.length()-1);
		}else{
			toRet = desUlt;
		}
		return toRet;
	}


	/**
	 * Looks up each voice by pkid and appends its numVoce plus "ç" after the given prefix, then
	 * strips the last separator. pkLiteList must not be null. An empty list returns the prefix
	 * unchanged, which is "" for every caller here.
	 */
	private String generaDesUlt(AutCFGUserSession session, GpxBLGContabilizza blgContabilizza,
			List<CdtDTOPkLite> pkLiteList, String desUlt) throws WebException {
		try {
			StringBuffer buf = new StringBuffer();
			buf.append(desUlt);
			for( CdtDTOPkLite cdtDTOPkLite: pkLiteList ){
				CdtParamsList p = new CdtParamsList();
				// p.add registers the pkid as a query parameter, and the same list is bound
				// through withParams, so the value goes in as a parameter and is not pasted into
				// the query text.
				CdtDACQuery cdtDACQuery = new CdtDACQuery()
						.select("a")
						.from("GpxDACVoce a  ")
						.where("a.pkid = "+ p.add(cdtDTOPkLite.getPkid()))
						.withParams(p.toArray());
				GpxDACVoce gpxDACVoce = 
					(GpxDACVoce) blgContabilizza.readCollection(session, cdtDACQuery)
						.getFirstDAC();
				// getDati parses each saved number with Integer.parseInt, so numVoce must print as
				// a plain integer.
				buf.append(gpxDACVoce.getNumVoce());
				buf.append("ç");
				
			}
			return pulisciDesAlt( buf.toString() );
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle( e );
		} catch (RemoteException e) {
			throw MsgExceptionHandler.handle( e );
		}

	}
	
}

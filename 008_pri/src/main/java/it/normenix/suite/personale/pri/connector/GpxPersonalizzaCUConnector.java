/*
 * Loads and saves one ente's customisation of the CU print, where each setting is an info record
 * (GpxDACInfo) found by a type code through the GpxBLGAccrediti bean. getPersonalizzaCUForm reads
 * each record type and uses only the first record returned. It turns that record's codUlt or
 * qtaUlt into a form field and also keeps the record as a DTO. savePersonalizzaCUForm writes each
 * field back: if the DTO still holds the record read earlier, it updates and saves that record; if
 * not, it builds a new record with fixed descriptions. It then rebuilds the form from storage, and
 * MsgExceptionHandler turns RemoteException and SagaException from either path into WebException.
 */
package it.normenix.suite.personale.pri.connector;

import it.normenix.suite.configuration.lib.cfg.SessionProvider;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOInfo;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOPersonalizzaCU;
import it.normenix.suite.personale.pri.mapper.GpxInfoMapper;
import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.localization.LocLocalizator;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACEnteaz;
import it.saga.pubblici.personale.dac.GpxDACInfo;
import it.saga.pubblici.personale.frames.gestioneBilPrev.GpxFRMBilprev;
import it.saga.pubblici.personale.impl.GpxBLGAccrediti;
import it.saga.pubblici.personale.utils.types.GpxSmtpCULang;

import java.rmi.RemoteException;

import org.mapstruct.factory.Mappers;

//@formatter:off
public class GpxPersonalizzaCUConnector {

    /**
     * Static, so it is built once when the class is initialised, from the user session current at
     * that moment.
     */
    private static final LocLocalizator loc = new LocLocalizator(SessionProvider.getUserSession(),GpxFRMBilprev.class);
    
	/**
	 * Default residence code written to STAMPACU when neither the stored record nor the form gives
	 * one, both on read and on save.
	 */
	private static final String Client = "C";
	private static final String Server = "S";
	/**
	 * Default maximum number of prints used when neither the stored qtaUlt nor the form value is
	 * set; the same 500.00 is applied on read, on update and on creation.
	 */
	private static final Double maxNumStampe = 500.00;
	
    /**
	 * @throws WebException 
	 */
	public GpxPersonalizzaCUConnector() throws WebException {
		super();
	}

	/**
	 * otteniamo la form caricata
	 * */
    public GpxDTOPersonalizzaCU getPersonalizzaCUForm(Long idEnte) throws WebException {
        try {
            // The session is fetched once and passed to every helper, so all six reads use the
            // same session and bean instance.
            final AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGAccrediti blg = CdtBeanBuilder.<GpxBLGAccrediti>getBlg(GpxBLGAccrediti.class);
            GpxInfoMapper mapper = Mappers.getMapper(GpxInfoMapper.class);
            GpxDTOPersonalizzaCU personalizza = new GpxDTOPersonalizzaCU();

            // Each helper fills its own fields of personalizza and touches nothing else. When a
            // record type returns null or an empty array, its fields and its record DTO stay at
            // the DTO defaults. A null record DTO is what later makes the matching save method
            // create a new record instead of updating.
            impostaClientServerAndNumStampe(idEnte, session, blg, mapper, personalizza);
            impostaCUAIPERPREC(session, blg, mapper, personalizza);
            impostaCUNOCONNOCAR(session, blg, mapper, personalizza);
            impostaCUSTATOESTERO(session, blg, mapper, personalizza);
            impostaCmbLangStampaCU(session, blg, mapper, idEnte, personalizza);
            impostaCmbCodINFOCUDARCH(session, blg, mapper, idEnte, personalizza);
            
            return personalizza;
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     *   In quel dato ente si utilizza soltanto un elemento per i due dati server vs Client (codUlt) e NumStampe quindi
     *   qui prendiamo il primo.
     */
    protected void impostaClientServerAndNumStampe(Long idEnte, final AutCFGUserSession session, GpxBLGAccrediti blg, GpxInfoMapper mapper,
            GpxDTOPersonalizzaCU personalizza) throws RemoteException, SagaException, WebException {
        // Reads STAMPACU for the given ente; if several records come back, only index 0 is used,
        // both for the two form fields and for the record kept for saving.
        GpxDACInfo arrayDacInfo[] =  blg.leggiInfo(session,idEnte, "STAMPACU");
        if (arrayDacInfo!=null && arrayDacInfo.length>0) {
            GpxDACInfo infoStampaCU = arrayDacInfo[0];
            // For example, a stored codUlt of "S" shows "S" as the residence mode, while a null
            // codUlt shows "C".
            impostaRgpResClientServer(personalizza, infoStampaCU);
            impostaEdtMaxNumStampe(personalizza, infoStampaCU);
            // Keeping the read record lets saveStampaCU update this same record rather than insert
            // a new one.
            personalizza.setInfoStampaCU(mapper.toDTO(infoStampaCU));
        }
    }
    
    
    /**
     * da info per GpxSmtpCULang 
     * @throws WebException 
     * */
	protected void impostaCmbLangStampaCU(final AutCFGUserSession session, GpxBLGAccrediti blg, GpxInfoMapper mapper, Long idEnte,
            GpxDTOPersonalizzaCU personalizza) throws RemoteException, SagaException, WebException {
        // The type code for the language record always comes from the ITA constant's getCodInfo,
        // whatever language is stored.
        GpxDACInfo arrayDacInfo[] =  blg.leggiInfo(session,idEnte, GpxSmtpCULang.ITA.getCodInfo());
        if (arrayDacInfo!=null && arrayDacInfo.length>0) {
        	GpxDACInfo dacSTMPCULANG = arrayDacInfo[0]; 
        	// Falls back to ITA when the record has no pkid or no codUlt. Otherwise
        	// GpxSmtpCULang.getStmpCULang maps the stored code, the value saveTMPCULANG writes
        	// from getValInfo.
        	GpxSmtpCULang modLang= (dacSTMPCULANG!=null && dacSTMPCULANG.getPkid()!=null && dacSTMPCULANG.getCodUlt()!=null) ?  GpxSmtpCULang.getStmpCULang(dacSTMPCULANG.getCodUlt()) : GpxSmtpCULang.ITA;
        		
            personalizza.setCmbLangStampaCU(modLang);
            personalizza.setDacSTMPCULANG(mapper.toDTO(dacSTMPCULANG));
        }
    }

	/**
     * da info per per il codInfoCUDARCH 
     * @throws WebException 
     * */
    protected void impostaCmbCodINFOCUDARCH(final AutCFGUserSession session, GpxBLGAccrediti blg, GpxInfoMapper mapper, Long idEnte,
            GpxDTOPersonalizzaCU personalizza) throws RemoteException, SagaException, WebException {
        GpxDACInfo arrayDacInfo[] =  blg.leggiInfo(session,idEnte, "INFOCUDARCH");
        if (arrayDacInfo!=null && arrayDacInfo.length>0) {
        	GpxDACInfo dacINFOCUDARCH = arrayDacInfo[0]; 
        	// Unlike the language combo there is no default: without a pkid the code shown is
        	// null, and a null codUlt passes through unchanged.
        	String codINFOCUDARCH= (dacINFOCUDARCH!=null && dacINFOCUDARCH.getPkid()!=null ) ?  dacINFOCUDARCH.getCodUlt() :  null;
        		
            personalizza.setCodCUDARCH(codINFOCUDARCH);
            personalizza.setDacCUDARCH(mapper.toDTO(dacINFOCUDARCH));
        }
    }

    /**
     * da info per CUNOCONNOCAR: il flag e' attivo solo se il codice vale "S"
     * @throws WebException 
     * */
    protected void impostaCUNOCONNOCAR(final AutCFGUserSession session, GpxBLGAccrediti blg, GpxInfoMapper mapper,
            GpxDTOPersonalizzaCU personalizza) throws RemoteException, SagaException, WebException {
        // This setting, like CUSTATOESTERO and CUAIPERPREC, is read with a null idEnte instead of
        // the ente passed to the form.
        GpxDACInfo arrayDacInfo[] =  blg.leggiInfo(session, null, "CUNOCONNOCAR");
        if (arrayDacInfo!=null && arrayDacInfo.length>0) {
        	GpxDACInfo dacCUNOCONNOCAR = arrayDacInfo[0]; 
        	// Only the exact string "S" gives true. For example, "S" gives true, while "N", "s" or
        	// any other code gives false, and so does a record with no pkid or no codUlt.
        	personalizza.setFlgCUNOCONNOCAR( (dacCUNOCONNOCAR!=null && dacCUNOCONNOCAR.getPkid()!=null && dacCUNOCONNOCAR.getCodUlt()!=null ) ? ("S".equals((dacCUNOCONNOCAR.getCodUlt())))  : Boolean.valueOf(false));
            personalizza.setDacCUNOCONNOCAR(mapper.toDTO(dacCUNOCONNOCAR));
        }
    }

    /**
    * da info per CUSTATOESTERO: il flag e' attivo solo se il codice vale "S"
    * @throws WebException 
    * */
    protected void impostaCUSTATOESTERO(final AutCFGUserSession session, GpxBLGAccrediti blg, GpxInfoMapper mapper,
            GpxDTOPersonalizzaCU personalizza) throws RemoteException, SagaException, WebException {
        GpxDACInfo arrayDacInfo[] =  blg.leggiInfo(session, null, "CUSTATOESTERO");
        if (arrayDacInfo!=null && arrayDacInfo.length>0) {
        	GpxDACInfo dacCUSTATOESTERO = arrayDacInfo[0]; 
        	// Same rule as CUNOCONNOCAR: true only for a stored codUlt of exactly "S", false
        	// otherwise or when the record is incomplete.
        	personalizza.setFlgCUSTATOESTERO( (dacCUSTATOESTERO!=null && dacCUSTATOESTERO.getPkid()!=null && dacCUSTATOESTERO.getCodUlt()!=null ) ? ("S".equals((dacCUSTATOESTERO.getCodUlt())))  : Boolean.valueOf(false));
            personalizza.setDacCUSTATOESTERO(mapper.toDTO(dacCUSTATOESTERO));
        }
    }

    /**
     *  da info per CUAIPERPREC: il flag e' attivo solo se il codice vale "S"
     * @throws WebException 
     * */
    protected void impostaCUAIPERPREC(final AutCFGUserSession session, GpxBLGAccrediti blg, GpxInfoMapper mapper,
            GpxDTOPersonalizzaCU personalizza) throws RemoteException, SagaException, WebException {
        GpxDACInfo arrayDacInfo[] =  blg.leggiInfo(session, null, "CUAIPERPREC");
        if (arrayDacInfo!=null && arrayDacInfo.length>0) {
        	GpxDACInfo dacCUAIPERPREC = arrayDacInfo[0]; 
        	// Same "S"-only rule; an incomplete record gives false rather than leaving the flag
        	// null.
        	personalizza.setFlgCUAIPERPREC( (dacCUAIPERPREC!=null && dacCUAIPERPREC.getPkid()!=null && dacCUAIPERPREC.getCodUlt()!=null ) ? ("S".equals(dacCUAIPERPREC.getCodUlt()))  : Boolean.valueOf(false));
            personalizza.setDacCUAIPERPREC(mapper.toDTO(dacCUAIPERPREC));
        }
    }

    /**
     *   MAX NUM STAMPE
     * */
	protected void impostaEdtMaxNumStampe(GpxDTOPersonalizzaCU personalizza, GpxDACInfo infoStampaCU) {
		// For example, a stored qtaUlt of 200.0 is shown as 200.0, and a null qtaUlt is shown as
		// 500.0.
		if (infoStampaCU.getQtaUlt() != null) {
            personalizza.setEdtMaxNumStampe( infoStampaCU.getQtaUlt());
        } else {
        	personalizza.setEdtMaxNumStampe(maxNumStampe);
        }
	}
	
    /**
     *   Recuperare codice legato a "STAMPACU": "Residenza in: Client vs Server"
     * */
	protected void impostaRgpResClientServer(GpxDTOPersonalizzaCU personalizza, GpxDACInfo infoStampaCU) {
		// Only a null codUlt is replaced by "C"; any other stored value, including "S", is shown
		// as it is.
		if (infoStampaCU.getCodUlt() != null) {
            personalizza.setRgpResClientServer( infoStampaCU.getCodUlt()); // Modalita' residenza in stampa
        } else {
        	personalizza.setRgpResClientServer(Client);
        }
	}	
	
    public GpxDTOPersonalizzaCU savePersonalizzaCUForm(GpxDTOPersonalizzaCU personalizza) throws WebException {
        try {
            final AutCFGUserSession session = SessionProvider.getUserSession();
            GpxBLGAccrediti blg = CdtBeanBuilder.<GpxBLGAccrediti>getBlg(GpxBLGAccrediti.class);
            GpxDACEnteaz dacEnteaz = new GpxDACEnteaz();
            // The ente record is read once by the form's idEnte. It is passed only to the creators
            // for STAMPACU, INFOCUDARCH and the language, so only those new records get linked to
            // the ente.
            dacEnteaz = (GpxDACEnteaz) blg.read(session, dacEnteaz, personalizza.getIdEnte());
            GpxInfoMapper mapper = Mappers.getMapper(GpxInfoMapper.class);

            // The saves run one after another with no catch between them, so an exception from one
            // skips the later ones, while those already done have been sent to the bean.
            saveStampaCU(personalizza, session, blg, dacEnteaz, mapper);
            saveCUAIPERPREC(personalizza, session, blg, mapper);
            saveCUNOCONNOCAR(personalizza, session, blg, mapper);
            saveCUSTATOESTERO(personalizza, session, blg, mapper);
            saveINFOCUDARCH(personalizza, session, blg,dacEnteaz, mapper);
            saveTMPCULANG(personalizza, session, blg, dacEnteaz, mapper);
            
            
            
            // Rebuilding the form from storage means the returned DTO reflects what was written,
            // including records created during this save. Those records are then held as record
            // DTOs, so a second save takes the update path.
            return getPersonalizzaCUForm(personalizza.getIdEnte());
        } catch (RemoteException e) {
            throw MsgExceptionHandler.handle(e);
        } catch (SagaException e) {
            throw MsgExceptionHandler.handle(e);
        }
    }

    /**
     * salviamo la lingua per la stampa del modello CU
     * */
	protected void saveTMPCULANG(GpxDTOPersonalizzaCU personalizza, final AutCFGUserSession session, GpxBLGAccrediti blg,
			GpxDACEnteaz dacEnteaz, GpxInfoMapper mapper) throws RemoteException, SagaException, WebException {
		// Updating needs both the stored record and a chosen language. A null language saves
		// nothing even when a record exists, and a new record is only created when a language is
		// chosen.
		if (personalizza.getDacSTMPCULANG() != null && personalizza.getCmbLangStampaCU()!=null) {
        	// The chosen language's getValInfo becomes codUlt on the record read earlier, which is
        	// then mapped back to a DAC and saved.
        	personalizza.getDacSTMPCULANG().setCodUlt(personalizza.getCmbLangStampaCU().getValInfo());
            blg.save(session, mapper.toDAC(personalizza.getDacSTMPCULANG()));
        } else if (personalizza.getCmbLangStampaCU()!=null) {
            GpxDACInfo dacSTMPCULANG = creaDacInfoSTMPCULANG(personalizza, dacEnteaz);
            blg.save(session, dacSTMPCULANG);
        }
	}

	/**
	 * New language record linked to the ente. Its type code comes from the chosen language's
	 * getCodInfo, while reading always looks it up with ITA's getCodInfo.
	 */
	protected GpxDACInfo creaDacInfoSTMPCULANG(GpxDTOPersonalizzaCU personalizza, GpxDACEnteaz dacEnteaz) {
		GpxDACInfo dacSTMPCULANG = new GpxDACInfo();
		dacSTMPCULANG.setDesInfo("Modello: definisce la lingua del modello da utilizzare nella stampa");
		dacSTMPCULANG.setFlgTabella(false);
		dacSTMPCULANG.setCodTpinfo(personalizza.getCmbLangStampaCU().getCodInfo());
		dacSTMPCULANG.setCodValinfo("-");
		dacSTMPCULANG.setEnteaz(dacEnteaz);
		dacSTMPCULANG.setDesUlt("ITA il modello ï¿½ in italiano; altra lingua il modello ï¿½ in Italiano e nella lingua selezionata");
		dacSTMPCULANG.setCodUlt(personalizza.getCmbLangStampaCU().getValInfo());
		// qtaUlt is set to null explicitly because this setting uses only codUlt.
		dacSTMPCULANG.setQtaUlt(null);
		return dacSTMPCULANG;
	}
    
    /**
     * salva il codice INFOCUDARCH dell'ente, creando l'info se non esiste
     * */
	protected void saveINFOCUDARCH(GpxDTOPersonalizzaCU personalizza, final AutCFGUserSession session, GpxBLGAccrediti blg,
			GpxDACEnteaz dacEnteaz, GpxInfoMapper mapper) throws RemoteException, SagaException, WebException {
		// There is no null check on codCUDARCH here, so a null code is saved on update and also
		// written into a newly created record.
		if (personalizza.getDacCUDARCH() != null) {
        	personalizza.getDacCUDARCH().setCodUlt(personalizza.getCodCUDARCH());
            blg.save(session, mapper.toDAC(personalizza.getDacCUDARCH()));
        } else {
            GpxDACInfo dacINFOCUDARCH = creaDacInfoCUDARCH(personalizza, dacEnteaz);
            blg.save(session, dacINFOCUDARCH);
        }
	}

	/**
	 * Builds a new INFOCUDARCH record with fixed descriptive fields and no description of the
	 * code.
	 */
	protected GpxDACInfo creaDacInfoCUDARCH(GpxDTOPersonalizzaCU personalizza, GpxDACEnteaz dacEnteaz) {
		GpxDACInfo dacINFOCUDARCH = new GpxDACInfo();
		dacINFOCUDARCH.setDesInfo("INFOCUDARCH");
		dacINFOCUDARCH.setFlgTabella(false);
		dacINFOCUDARCH.setCodTpinfo("INFOCUDARCH");
		dacINFOCUDARCH.setCodValinfo("-");
		dacINFOCUDARCH.setEnteaz(dacEnteaz);
		dacINFOCUDARCH.setDesUlt(null);
		// Copies the form's code as it is, which may be null.
		dacINFOCUDARCH.setCodUlt(personalizza.getCodCUDARCH());
		dacINFOCUDARCH.setQtaUlt(null);
		return dacINFOCUDARCH;
	}
	
    /**
     * salva il flag CUNOCONNOCAR come codice "S"/"N"
     * */
	protected void saveCUNOCONNOCAR(GpxDTOPersonalizzaCU personalizza, final AutCFGUserSession session, GpxBLGAccrediti blg,
			GpxInfoMapper mapper) throws RemoteException, SagaException, WebException {
		if (personalizza.getDacCUNOCONNOCAR() != null) {
        	// A null flag is treated as false, so it is stored as "N"; only Boolean.TRUE stores
        	// "S".
        	personalizza.getDacCUNOCONNOCAR().setCodUlt((personalizza.getFlgCUNOCONNOCAR() != null && personalizza.getFlgCUNOCONNOCAR()) ? "S" : "N");
            blg.save(session, mapper.toDAC(personalizza.getDacCUNOCONNOCAR()));
        } else {
            GpxDACInfo dacCUNOCONNOCAR = creaDacInfoCUNOCONNOCAR(personalizza);
            blg.save(session, dacCUNOCONNOCAR);
        }
	}

	/**
	 * No setEnteaz call here or in the CUSTATOESTERO and CUAIPERPREC creators, which matches their
	 * reads with a null idEnte.
	 */
	protected GpxDACInfo creaDacInfoCUNOCONNOCAR(GpxDTOPersonalizzaCU personalizza) {
		GpxDACInfo dacCUNOCONNOCAR = new GpxDACInfo();
		dacCUNOCONNOCAR.setDesInfo("Familiari: Non Esporre coniuge se non a carico");
		dacCUNOCONNOCAR.setFlgTabella(false);
		dacCUNOCONNOCAR.setCodTpinfo("CUNOCONNOCAR");
		dacCUNOCONNOCAR.setCodValinfo("-");
		dacCUNOCONNOCAR.setDesUlt("Codice S abilita esposizione nei Familiari del coniuge anche se non a carico: default a No");
		// Same mapping as the update path: null or false gives "N", true gives "S".
		dacCUNOCONNOCAR.setCodUlt((personalizza.getFlgCUNOCONNOCAR() != null && personalizza.getFlgCUNOCONNOCAR()) ? "S" : "N");
		dacCUNOCONNOCAR.setQtaUlt(null);
		return dacCUNOCONNOCAR;
	}

	
	/**
     * salva il flag CUSTATOESTERO come codice "S"/"N"
     * */
	protected void saveCUSTATOESTERO(GpxDTOPersonalizzaCU personalizza, final AutCFGUserSession session, GpxBLGAccrediti blg,
			GpxInfoMapper mapper) throws RemoteException, SagaException, WebException {
		if (personalizza.getDacCUSTATOESTERO() != null) {
        	// A null or false flag stores "N"; true stores "S".
        	personalizza.getDacCUSTATOESTERO().setCodUlt( (personalizza.getFlgCUSTATOESTERO()!=null && personalizza.getFlgCUSTATOESTERO())? "S" : "N");
            blg.save(session, mapper.toDAC(personalizza.getDacCUSTATOESTERO()));
        } else {
            GpxDACInfo dacCUSTATOESTERO = creaDacInfoCUSTATOESTERO(personalizza);
            blg.save(session, dacCUSTATOESTERO);
        }
	}

	/**
	 * Builds a new CUSTATOESTERO record with fixed descriptions; its code comes from the form
	 * flag.
	 */
	protected GpxDACInfo creaDacInfoCUSTATOESTERO(GpxDTOPersonalizzaCU personalizza) {
		GpxDACInfo dacCUSTATOESTERO = new GpxDACInfo();
		dacCUSTATOESTERO.setDesInfo("Registrare percipiente estero se trova stato estero");
		dacCUSTATOESTERO.setFlgTabella(false);
		dacCUSTATOESTERO.setCodTpinfo("CUSTATOESTERO");
		dacCUSTATOESTERO.setCodValinfo("-");
		dacCUSTATOESTERO.setDesUlt("Codice S Registra percipiente estero se trova stato estero: default a No");
		// Same "S"/"N" mapping as the update path.
		dacCUSTATOESTERO.setCodUlt((personalizza.getFlgCUSTATOESTERO() != null && personalizza.getFlgCUSTATOESTERO()) ? "S" : "N");
		dacCUSTATOESTERO.setQtaUlt(null);
		return dacCUSTATOESTERO;
	}
		
    /**
     * salva il flag CUAIPERPREC come codice "S"/"N"
     * */
	protected void saveCUAIPERPREC(GpxDTOPersonalizzaCU personalizza, final AutCFGUserSession session, GpxBLGAccrediti blg,
			GpxInfoMapper mapper) throws RemoteException, SagaException, WebException {
		if (personalizza.getDacCUAIPERPREC() != null) {
        	// A null flag stores "N", so after saving and reading back the form shows false.
        	personalizza.getDacCUAIPERPREC().setCodUlt((personalizza.getFlgCUAIPERPREC() != null && personalizza.getFlgCUAIPERPREC()) ? "S" : "N");
            blg.save(session, mapper.toDAC(personalizza.getDacCUAIPERPREC()));
        } else {
            GpxDACInfo dacCUAIPERPREC = creaDacInfoCUAIPERPREC(personalizza);
            blg.save(session, dacCUAIPERPREC);
        }
	}

	/**
	 * Builds a new CUAIPERPREC record with fixed descriptions and qtaUlt left null.
	 */
	protected GpxDACInfo creaDacInfoCUAIPERPREC(GpxDTOPersonalizzaCU personalizza) {
		GpxDACInfo dacCUAIPERPREC = new GpxDACInfo();
		dacCUAIPERPREC.setDesInfo("Creazione nota AI: includere periodi pagati ma non inclusi nell'anno della CU");
		dacCUAIPERPREC.setFlgTabella(false);
		dacCUAIPERPREC.setCodTpinfo("CUAIPERPREC");
		dacCUAIPERPREC.setCodValinfo("-");
		dacCUAIPERPREC.setDesUlt("Codice S abilita l'inserimento periodi pagati ma non inclusi nell'anno della CU");
		// Same "S"/"N" mapping as the update path.
		dacCUAIPERPREC.setCodUlt((personalizza.getFlgCUAIPERPREC() != null && personalizza.getFlgCUAIPERPREC()) ? "S" : "N");
		dacCUAIPERPREC.setQtaUlt(null);
		return dacCUAIPERPREC;
	}	
	
    /**
     * salva residenza e numero massimo di stampe (STAMPACU), creando l'info se non esiste
     * */
	protected void saveStampaCU(GpxDTOPersonalizzaCU personalizza, final AutCFGUserSession session, GpxBLGAccrediti blg,
			GpxDACEnteaz dacEnteaz, GpxInfoMapper mapper) throws RemoteException, SagaException, WebException {
		// A STAMPACU record DTO held from the earlier read means an update; without one, a new
		// record linked to the ente is created.
		if (personalizza.getInfoStampaCU() != null) {
			// Both fields are filled on the held DTO before it is mapped back, so the saved record
			// never has a null codUlt or qtaUlt.
			valorizzaDacInfoNumStampe(personalizza);
            blg.save(session, mapper.toDAC(personalizza.getInfoStampaCU()));
        } else {
            GpxDACInfo dacInfo = creaDacInfoNumStampe(personalizza, dacEnteaz);
            blg.save(session, dacInfo);
        }
	}

	/**
	 *  questi non possono essere lasciati vuoti!!!
	 * */
	protected void valorizzaDacInfoNumStampe(GpxDTOPersonalizzaCU personalizza) {
		// "Stampa CU: residenza in : CLIENT/SERVER
		if (personalizza.getRgpResClientServer() != null) {
        	// For example, a form value of "S" is stored as "S"; a null value is stored as "C"
        	// below.
        	personalizza.getInfoStampaCU().setCodUlt(personalizza.getRgpResClientServer());
        } else {
        	personalizza.getInfoStampaCU().setCodUlt(Client);
        }
		// "Stampa CU: num copie
		if (personalizza.getEdtMaxNumStampe() != null) {
        	// For example, a form value of 120.0 is stored as 120.0; a null value is stored as
        	// 500.0 below.
        	personalizza.getInfoStampaCU().setQtaUlt(personalizza.getEdtMaxNumStampe());
        } else {
        	personalizza.getInfoStampaCU().setQtaUlt(maxNumStampe);
        }
	}

	/**
	 * Builds a new STAMPACU record linked to the ente. It applies the same two defaults as
	 * valorizzaDacInfoNumStampe, so a new record also never holds a null code or quantity.
	 */
	protected GpxDACInfo creaDacInfoNumStampe(GpxDTOPersonalizzaCU personalizza, GpxDACEnteaz dacEnteaz) {
		GpxDACInfo dacInfo = new GpxDACInfo();
		dacInfo.setDesInfo("GpxStampaCU");
		dacInfo.setFlgTabella(false);
		dacInfo.setCodTpinfo("STAMPACU");
		dacInfo.setCodValinfo("-");
		dacInfo.setEnteaz(dacEnteaz);
		dacInfo.setDesUlt("Stampa C.U.: Residenza e Numero Massimo di Stampe per Istanza");
		if (personalizza.getRgpResClientServer() != null) {
			dacInfo.setCodUlt(personalizza.getRgpResClientServer());
		} else {
			dacInfo.setCodUlt(Client);
		}
		if (personalizza.getEdtMaxNumStampe() != null) {
			dacInfo.setQtaUlt(personalizza.getEdtMaxNumStampe());
		} else {
			dacInfo.setQtaUlt(maxNumStampe);
		}
		return dacInfo;
	}
}

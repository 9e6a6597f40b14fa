/*
 * Derives a subject's birth date, sex and birth municipality from fixed positions of its tax code
 * and stores them on the An1DACAnagrafeUnica. completeDataFromCF stops early on rejected input and
 * decodes each part on its own, so a part that fails to decode does not stop the rest. It then
 * looks up the municipality through the BLG from getBLGBase, dated by the birth date when one is
 * known.
 */
package it.normenix.suite.indicegenerale.pri.rest;

import it.saga.library.authentication.AutCFGUserSession;
import it.saga.library.common.CmnDateUtil;
import it.saga.library.commonDataTypes.CdtBeanBuilder;
import it.saga.library.commonDataTypes.CdtReadCollectionParams;
import it.saga.library.commonDataTypes.CdtUtils;
import it.saga.library.logging.Log;
import it.saga.library.messages.SagaException;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;

import java.rmi.RemoteException;
import java.util.Date;

public class An1WarUtils {
	
	private static Log log = Log.getLog(An1WarUtils.class);
	
	/**
	 * A month letter's index plus one is the month, so "A" gives 1 and "T" gives 12; a letter not
	 * listed leaves mese at -1.
	 */
	private static String mesi = "ABCDEHLMPRST";
	private static String consonanti = "BCDFGHJKLMNPQRSTVXYWZ";
	private static String vocali = "AEIOU";
	
	public static it.saga.pubblici.anagrafeUnica.An1BLGFunzioniBase getBLGBase() 
		throws SagaException 
	{
		return (An1BLGFunzioniBase)CdtBeanBuilder
			.getBlg(An1BLGFunzioniBase.class);
	}
	
	/**
	 * Returns false, changing nothing, for subject type "G", a null or under-16 code, or an
	 * unconfirmed code when soloConfermati is set; otherwise returns true, even if some part
	 * failed. overwrite lets derived values replace existing ones.
	 */
	public static boolean completeDataFromCF(AutCFGUserSession session,
				An1DACAnagrafeUnica an1, boolean overwrite, boolean soloConfermati, boolean filtroDataLeggero) 
		throws SagaException
	{
		if("G".equals(an1.getFisicaGiuridica())) {
			log.debug("Il soggetto Ã¨ una persona giuridica");
			return false;
		}
	
		if(an1.getCodiceFiscale() == null ) {
			log.debug("Il codice fiscale Ã¨ NULL");
			return false;
		}
	
		if(an1.getCodiceFiscale().length() < 16) {
			log.debug("Il codice fiscale non Ã¨ di 16 caratteri");
			return false;
		}
		
		if(!Boolean.TRUE.equals(an1.getFlgCodiceFiscale())
				&& soloConfermati) {
			log.debug("Il codice fiscale non Ã¨ confermato da AE e si Ã¨ scelto di " +
					"non operare sui NON confermati");
			return false;
		}
	    
		// Character 15, the last of sixteen, is not read.
		String annoNas = an1.getCodiceFiscale().substring(6,8);
		String meseNas = an1.getCodiceFiscale().substring(8,9);
		String giornoSexNas = an1.getCodiceFiscale().substring(9,11);
		String codCatasto = an1.getCodiceFiscale().substring(11,15);
	
		log.trace("AnnoNas = "+ annoNas);
		log.trace("MeseNas = "+ meseNas);
		log.trace("giornoSexNas = "+ giornoSexNas);
		log.trace("codCatasto = "+ codCatasto);
		
		int anno = -1;
		try {
			anno = Integer.parseInt(annoNas);
			// "85" yields 2085, which is later than the session year, so the result is 1985; "05"
			// yields 2005 if that is not later. A non-numeric year keeps -1, which later blocks
			// the date.
			if(2000+anno > CmnDateUtil.getYear(
						CmnDateUtil.getSicraWebDate(session)
						).intValue()){
				anno = 1900+anno;
			}else{
				anno = 2000+anno;
			}
		} catch (NumberFormatException ne){
			log.debug("Anno nascita non numerico, omocodice ?");
		}
	
		int mese = mesi.indexOf(meseNas);
		if(mese< 0) {
			log.debug(
			"mese nascita non trovato nella mappa");
		}else {
			mese = mese+1;
		}
		int giorno = -1;
		int sesso = -1;
		try {
			giorno = Integer.parseInt(giornoSexNas);
			// Above 40 means sex 2 and the day minus 40, so "45" gives day 5; otherwise sex 1.
			if(giorno > 40){
				sesso = 2;
				giorno = giorno-40;
			}else{
				sesso = 1;
			}
		} catch (NumberFormatException ne){
			log.debug("giorno nascita non numerico, omocodice ?");
		}
	
		if(anno >= 0 && mese >= 0 && giorno >= 0){
			Date dataNas = CmnDateUtil.newDate(anno, mese, giorno);
			log.debug("Data nascita da CF : "+
			CmnDateUtil.dateToString(dataNas));
	
			if(an1.getDataNascita() == null || overwrite)
				an1.setDataNascita(dataNas);
		} else {
			log.debug("non Ã¨ possibile stabilire la data di nascita dal " +
			"codice fiscale");
		}
	
		if(sesso >= 0) {
			if(an1.getSesso() == null || overwrite)
				an1.setSesso(sesso);
		}
		
		// per ottenere il comune di nascita era prevista la data accertamenti/sicra
		Date dataRif;
	
		// Prefers the birth date, possibly just set, so the municipality found is the one valid
		// then; the session date is the fallback.
		if(an1.getDataNascita() != null)
			dataRif = an1.getDataNascita();
		else
			dataRif = CmnDateUtil.getSicraWebDate(session);
	
		try {
			// Matches only municipalities valid on dataRif; the order by flgCessato,
			// flgDaBonificare decides which row readFirstElement returns when several share the
			// code.
			TerDACComuni comnas = (TerDACComuni)
			getBLGBase()
			.readFirstElement(session, new CdtReadCollectionParams("select c from " +
				TerDACComuni.class.getSimpleName()+" c left join fetch "+
				"c.provincia where "+
				"c.codiceCatasto=? and c.dataIni<? and " +
				"(c.dataFin>? or c.dataFin is null) order by c.flgCessato, "+
				"c.flgDaBonificare", new Object[]{codCatasto, dataRif, dataRif}));
			if( comnas == null ) {
				log.debug
					("Comune con codice catasto "+codCatasto+
							" non trovato alla data "+CmnDateUtil.dateToString(dataRif));
				if( filtroDataLeggero ) {
					log.debug
						("chiamato con filtro data leggero, cerco il comune senza filtro data nascita");
					comnas = (TerDACComuni)
					getBLGBase()
					.readFirstElement(session, new CdtReadCollectionParams("select c from " +
						TerDACComuni.class.getSimpleName()+" c left join fetch "+
						"c.provincia where "+
						"c.codiceCatasto=? order by c.flgCessato, "+
						"c.flgDaBonificare", new Object[]{codCatasto}));
				}
			}
			// comnas may be null here, and with overwrite set that null replaces an existing
			// municipality.
			if(an1.getComuneNascitaSenzaFittizio() == null || overwrite)
				an1.setComuneNascita(comnas);
		} catch(RemoteException re) {
			CdtUtils.handleRemoteExceptionsAndThrow(re);
		}
		return true;
	}
	
}

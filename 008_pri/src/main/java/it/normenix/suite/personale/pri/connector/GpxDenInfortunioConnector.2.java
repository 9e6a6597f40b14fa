package it.normenix.suite.personale.pri.connector;
import java.util.Map;
import org.w3c.dom.Document;
import org.w3c.dom.Element;


/**
 * Builds DOM fragments for accident-report pay data from an untyped map. Each key's expected boxed
 * type is fixed by the casts below.
 */
public class GpxDenInfortunioConnector {

	/**
	 * Appends pay elements to datiRetributivi in the order of the blocks below. Moving a block
	 * changes the order of the children in the output.
	 */
	private void creaDatiRetributivi(Document d, Element datiRetributivi, Map mapDatiDatiRetr) {
		// Every present key is unboxed before the zero test, so a key mapped to null throws
		// NullPointerException. A value of the wrong boxed type throws ClassCastException. A zero
		// amount is left out rather than written as "0.0".
		if (mapDatiDatiRetr.containsKey("impRetribuzione") && (Double)mapDatiDatiRetr.get("impRetribuzione")!=0) {
			Element impRetribuzione=d.createElement("impRetribuzione");
			// Double.toString gives "1500.0" for 1500, and gives scientific form such as "1.0E7"
			// from ten million upward.
			impRetribuzione.setTextContent(((Double)mapDatiDatiRetr.get("impRetribuzione")).toString());
			datiRetributivi.appendChild(impRetribuzione);
		}
		// This value is written whatever it is, with no zero or empty check. Per DOM, a null text
		// content leaves the element empty.
		if (mapDatiDatiRetr.containsKey("cmbTipoRetrib")) {
			Element codTipoRetribuzione=d.createElement("codTipoRetribuzione");
			codTipoRetribuzione.setTextContent(	(String)mapDatiDatiRetr.get("cmbTipoRetrib"));
			datiRetributivi.appendChild(codTipoRetribuzione);
		}
		if (mapDatiDatiRetr.containsKey("oreSett") && (Integer)mapDatiDatiRetr.get("oreSett")!=0) {
			Element numOreSettimanali=d.createElement("numOreSettimanali");
			numOreSettimanali.setTextContent(((Integer)mapDatiDatiRetr.get("oreSett")).toString());
			datiRetributivi.appendChild(numOreSettimanali);
		}
		if (mapDatiDatiRetr.containsKey("impRetOrariaMens") && (Double)mapDatiDatiRetr.get("impRetOrariaMens")!=0) {
			Element retribuzioniCambiate=d.createElement("retribuzioniCambiate");
			Element impRetOrariaMens=d.createElement("impRetOrariaMens");
			impRetOrariaMens.setTextContent(((Double)mapDatiDatiRetr.get("impRetOrariaMens")).toString());
			retribuzioniCambiate.appendChild(impRetOrariaMens);
			// dataDa exists only inside retribuzioniCambiate, so dtaDalVar is ignored whenever
			// impRetOrariaMens is absent or zero.
			if (mapDatiDatiRetr.containsKey("dtaDalVar")) {
				Element dataDa=d.createElement("dataDa");
				dataDa.setTextContent(	(String)mapDatiDatiRetr.get("dtaDalVar"));
				retribuzioniCambiate.appendChild(dataDa);
			}
			
			datiRetributivi.appendChild(retribuzioniCambiate);
		}
		// The second half of this test unboxes impLavStraord, impFestDom, impNatura, impDiaria and
		// impIndMagg without checking them. So once any of the six keys is present, those five
		// must all map to non-null Doubles. impFestSoppr alone never opens the block, and a
		// non-zero impFestSoppr is written only when one of the other five is non-zero.
		if (
				(mapDatiDatiRetr.containsKey("impLavStraord") ||
				mapDatiDatiRetr.containsKey("impFestDom") ||
				mapDatiDatiRetr.containsKey("impNatura") ||
				mapDatiDatiRetr.containsKey("impDiaria") ||
				mapDatiDatiRetr.containsKey("impIndMagg") ||
				mapDatiDatiRetr.containsKey("impFestSoppr")) &&(((Double)mapDatiDatiRetr.get("impLavStraord"))!=0 ||
				((Double)mapDatiDatiRetr.get("impFestDom"))!=0 ||
				((Double)mapDatiDatiRetr.get("impNatura"))!=0 ||
				((Double)mapDatiDatiRetr.get("impDiaria"))!=0 ||
				((Double)mapDatiDatiRetr.get("impIndMagg"))!=0)
				) {
			Element elementiAggiuntivi=d.createElement("elementiAggiuntivi");
			if (mapDatiDatiRetr.containsKey("impLavStraord") && (Double)mapDatiDatiRetr.get("impLavStraord")!=0) {
				Element impStraordinario=d.createElement("impStraordinario");
				impStraordinario.setTextContent(((Double)mapDatiDatiRetr.get("impLavStraord")).toString());
				elementiAggiuntivi.appendChild(impStraordinario);
			}
			if (mapDatiDatiRetr.containsKey("impFestDom") && (Double)mapDatiDatiRetr.get("impFestDom")!=0){
				Element impFestivitaDomenicali=d.createElement("impFestivitaDomenicali");
				impFestivitaDomenicali.setTextContent(((Double)mapDatiDatiRetr.get("impFestDom")).toString());
				elementiAggiuntivi.appendChild(impFestivitaDomenicali);
			}
			if (mapDatiDatiRetr.containsKey("impNatura") && (Double)mapDatiDatiRetr.get("impNatura")!=0) {
				Element impPrestazioniNatura=d.createElement("impPrestazioniNatura");
				impPrestazioniNatura.setTextContent(((Double)mapDatiDatiRetr.get("impNatura")).toString());
				elementiAggiuntivi.appendChild(impPrestazioniNatura);
			}
			if (mapDatiDatiRetr.containsKey("impDiaria") && (Double)mapDatiDatiRetr.get("impDiaria")!=0) {
				Element impDiariaTrasferta=d.createElement("impDiariaTrasferta");
				impDiariaTrasferta.setTextContent(((Double)mapDatiDatiRetr.get("impDiaria")).toString());
				elementiAggiuntivi.appendChild(impDiariaTrasferta);
			}
			if (mapDatiDatiRetr.containsKey("impIndMagg") && (Double)mapDatiDatiRetr.get("impIndMagg")!=0) {
				Element impIndennita=d.createElement("impIndennita");
				impIndennita.setTextContent(((Double)mapDatiDatiRetr.get("impIndMagg")).toString());
				elementiAggiuntivi.appendChild(impIndennita);
			}
			if (mapDatiDatiRetr.containsKey("impFestSoppr") && (Double)mapDatiDatiRetr.get("impFestSoppr")!=0) {
				Element impFestivita=d.createElement("impFestivita");
				impFestivita.setTextContent(((Double)mapDatiDatiRetr.get("impFestSoppr")).toString());
				elementiAggiuntivi.appendChild(impFestivita);
			}
			datiRetributivi.appendChild(elementiAggiuntivi);
		}
		// prcMaggOmni is not in this list, so it is written only when at least one of these eight
		// keys is also present.
		if (
				(mapDatiDatiRetr.containsKey("prcTredic") ||
				mapDatiDatiRetr.containsKey("impTredic") ||
				mapDatiDatiRetr.containsKey("prcPremio") ||
				mapDatiDatiRetr.containsKey("impPremio") ||
				mapDatiDatiRetr.containsKey("prcMensAgg") ||
				mapDatiDatiRetr.containsKey("impMensAgg") ||
				mapDatiDatiRetr.containsKey("prcFerie") ||
				mapDatiDatiRetr.containsKey("ggFerie"))
				) {
			// created only when at least one non-zero value is present
			Element elementiAggiuntiviAnnuali=null;
			// Each annual child creates the shared wrapper on first use. Every block needs the
			// null check, because any subset of these values may be non-zero.
			if (mapDatiDatiRetr.containsKey("impTredic") && (Double)mapDatiDatiRetr.get("impTredic")!=0) {
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element impTredicesima=d.createElement("impTredicesima");
				impTredicesima.setTextContent(((Double)mapDatiDatiRetr.get("impTredic")).toString());
				elementiAggiuntiviAnnuali.appendChild(impTredicesima);	
			}
			if (mapDatiDatiRetr.containsKey("prcTredic") && (Double)mapDatiDatiRetr.get("prcTredic")!=0){
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element percTredicesima=d.createElement("percTredicesima");
				percTredicesima.setTextContent(((Double)mapDatiDatiRetr.get("prcTredic")).toString());
				elementiAggiuntiviAnnuali.appendChild(percTredicesima);
			}
			if (mapDatiDatiRetr.containsKey("impPremio") && (Double)mapDatiDatiRetr.get("impPremio")!=0) {
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element impPremioProd=d.createElement("impPremioProd");
				impPremioProd.setTextContent(((Double)mapDatiDatiRetr.get("impPremio")).toString());
				elementiAggiuntiviAnnuali.appendChild(impPremioProd);
			}
			if (mapDatiDatiRetr.containsKey("prcPremio") && (Double)mapDatiDatiRetr.get("prcPremio")!=0) {
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element percPremioProd=d.createElement("percPremioProd");
				percPremioProd.setTextContent(((Double)mapDatiDatiRetr.get("prcPremio")).toString());
				elementiAggiuntiviAnnuali.appendChild(percPremioProd);
			}
			if (mapDatiDatiRetr.containsKey("prcFerie") && (Double)mapDatiDatiRetr.get("prcFerie")!=0) {
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element percGgCompensativi=d.createElement("percGgCompensativi");
				percGgCompensativi.setTextContent(((Double)mapDatiDatiRetr.get("prcFerie")).toString());
				elementiAggiuntiviAnnuali.appendChild(percGgCompensativi);
			}			
			
			// ggFerie must be a Long, unlike the Integer hour fields and the Double amounts. Any
			// other type throws ClassCastException.
			if (mapDatiDatiRetr.containsKey("ggFerie") && (Long)mapDatiDatiRetr.get("ggFerie")!=0) {
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element numGgCompensativi=d.createElement("numGgCompensativi");
				numGgCompensativi.setTextContent(((Long)mapDatiDatiRetr.get("ggFerie")).toString());
				elementiAggiuntiviAnnuali.appendChild(numGgCompensativi);
			}
			if (mapDatiDatiRetr.containsKey("impMensAgg") && (Double)mapDatiDatiRetr.get("impMensAgg")!=0) {
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element impAltreMensilitaAgg=d.createElement("impAltreMensilitaAgg");
				impAltreMensilitaAgg.setTextContent(((Double)mapDatiDatiRetr.get("impMensAgg")).toString());
				elementiAggiuntiviAnnuali.appendChild(impAltreMensilitaAgg);
			}
			if (mapDatiDatiRetr.containsKey("prcMensAgg") && (Double)mapDatiDatiRetr.get("prcMensAgg")!=0){
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element percAltreMensilitaAgg=d.createElement("percAltreMensilitaAgg");
				percAltreMensilitaAgg.setTextContent(((Double)mapDatiDatiRetr.get("prcMensAgg")).toString());
				elementiAggiuntiviAnnuali.appendChild(percAltreMensilitaAgg);
			}
			if (mapDatiDatiRetr.containsKey("prcMaggOmni") && (Double)mapDatiDatiRetr.get("prcMaggOmni")!=0){
				if (elementiAggiuntiviAnnuali==null)
					elementiAggiuntiviAnnuali=d.createElement("elementiAggiuntiviAnnuali");
				Element percMaggOmni=d.createElement("percMaggOmni");
				percMaggOmni.setTextContent(((Double)mapDatiDatiRetr.get("prcMaggOmni")).toString());
				elementiAggiuntiviAnnuali.appendChild(percMaggOmni);
			}	
			// The wrapper is appended only if some child was added, so all-zero annual values
			// produce no empty element.
			if (elementiAggiuntiviAnnuali!=null)
				datiRetributivi.appendChild(elementiAggiuntiviAnnuali);
		}
		
		
	}
	
	/**
	 * Appends part-time elements to datiRetributiviPartTime. Unlike creaDatiRetributivi, present
	 * keys are written even when zero: hour fields as "0", and the two amounts as empty text.
	 */
	private void creaDatiRetributiviPT(Document d, Element datiRetributiviPartTime, Map mapDatiDatiRetr) {
		// clausoleCCNL is created only when at least one flag key exists, so it never goes out
		// empty.
		if (mapDatiDatiRetr.containsKey("flgLavoroFlex") || mapDatiDatiRetr.containsKey("flgLavoroElastico")) {
			Element clausoleCCNL=d.createElement("clausoleCCNL");
			if (mapDatiDatiRetr.containsKey("flgLavoroFlex")) {
				Element lavoroFlessibile=d.createElement("lavoroFlessibile");
				lavoroFlessibile.setTextContent((String)mapDatiDatiRetr.get("flgLavoroFlex"));
				clausoleCCNL.appendChild(lavoroFlessibile);
			}
			if (mapDatiDatiRetr.containsKey("flgLavoroElastico")) {
				Element lavoroElastico=d.createElement("lavoroElastico");
				lavoroElastico.setTextContent((String)mapDatiDatiRetr.get("flgLavoroElastico"));
				clausoleCCNL.appendChild(lavoroElastico);
			}
			datiRetributiviPartTime.appendChild(clausoleCCNL);
		}		
		 if (mapDatiDatiRetr.containsKey("pattuito")) {
			Element condizioniPattuite=d.createElement("condizioniPattuite");
			condizioniPattuite.setTextContent((String)mapDatiDatiRetr.get("pattuito"));
			datiRetributiviPartTime.appendChild(condizioniPattuite);
		}		 
		if (mapDatiDatiRetr.containsKey("oreAnnueTP")) {
			Element oreAnnueTempoPieno=d.createElement("oreAnnueTempoPieno");
			oreAnnueTempoPieno.setTextContent(((Integer)mapDatiDatiRetr.get("oreAnnueTP")).toString());
			datiRetributiviPartTime.appendChild(oreAnnueTempoPieno);
		}
		if (mapDatiDatiRetr.containsKey("retrAnnuaTP")) {
			Element retrAnnuaTempoPieno=d.createElement("retrAnnuaTempoPieno");
			// The ternary mixes a String and a Double, so toString() runs on an Object. For
			// example, 0.0 gives an empty element and 1234.5 gives "1234.5".
			retrAnnuaTempoPieno.setTextContent((((Double)mapDatiDatiRetr.get("retrAnnuaTP"))==0?"":(Double)mapDatiDatiRetr.get("retrAnnuaTP")).toString());
			datiRetributiviPartTime.appendChild(retrAnnuaTempoPieno);
		}
		if (mapDatiDatiRetr.containsKey("oreSettTP")) {
			Element oreLavsettimanali=d.createElement("oreLavsettimanali");
			oreLavsettimanali.setTextContent(((Integer)mapDatiDatiRetr.get("oreSettTP")).toString());
			datiRetributiviPartTime.appendChild(oreLavsettimanali);
		}
		// The wrapper holds whichever of the two hour values is present, and it is skipped when
		// neither is.
		if (mapDatiDatiRetr.containsKey("oreSettSuppl") || mapDatiDatiRetr.containsKey("oreSettSupplEff")) {
			Element oreLavSupplementari=d.createElement("oreLavSupplementari"); 
			if (mapDatiDatiRetr.containsKey("oreSettSuppl")) {
				Element oreSupplDaContratto=d.createElement("oreSupplDaContratto");
				oreSupplDaContratto.setTextContent(((Integer)mapDatiDatiRetr.get("oreSettSuppl")).toString());
				oreLavSupplementari.appendChild(oreSupplDaContratto);
			}
			if (mapDatiDatiRetr.containsKey("oreSettSupplEff")) {
				Element oreSupplEffettive=d.createElement("oreSupplEffettive");
				oreSupplEffettive.setTextContent(((Integer)mapDatiDatiRetr.get("oreSettSupplEff")).toString());
				oreLavSupplementari.appendChild(oreSupplEffettive);
			}		
			datiRetributiviPartTime.appendChild(oreLavSupplementari);
		}
		if (mapDatiDatiRetr.containsKey("impLavStraordPT")) {
			Element impLavStraordinario=d.createElement("impLavStraordinario");
			impLavStraordinario.setTextContent((((Double)mapDatiDatiRetr.get("impLavStraordPT"))==0?"":(Double)mapDatiDatiRetr.get("impLavStraordPT")).toString());
			datiRetributiviPartTime.appendChild(impLavStraordinario);
		}
		if (mapDatiDatiRetr.containsKey("altroLavoro1")) {
			Element altroDatore=d.createElement("altroDatore");
			altroDatore.setTextContent((String)mapDatiDatiRetr.get("altroLavoro1"));
			datiRetributiviPartTime.appendChild(altroDatore);
		}	
		// This adds a second sibling with the same name altroDatore, after the one for
		// altroLavoro1, so both can appear.
		if (mapDatiDatiRetr.containsKey("altroLavoro2")) {
			Element altroDatore=d.createElement("altroDatore");
			altroDatore.setTextContent((String)mapDatiDatiRetr.get("altroLavoro2"));
			datiRetributiviPartTime.appendChild(altroDatore);
		}		
	}
}

package it.normenix.suite.personale.pri.connector.stampe;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCADIP;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAPRESAC;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAPROSPT13;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCARETR;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCATAB;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCATAB7;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCATAB9;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCATABB1E;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOCAVALTAB1;
import it.normenix.suite.personale.pri.dto.custom.GpxDTOStampeControlloParams;
import it.normenix.suite.personale.pri.mapper.GpxWrapperCAretrcedMapper;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.mapstruct.factory.Mappers;

// Row-mapping helpers of the annual account printout connector.
// Each helper turns the raw query rows into the DTO objects used by the printouts.
public class GpxStampeContoAnnualeConnector extends GpxStampeControlloConnector {

	/**
	 * Maps each row by fixed column position, keeping row order. An empty input gives an empty
	 * list. The casts require each column to already have the Java type shown, and a mismatch
	 * throws ClassCastException. A null cell passes through as null.
	 */
	private List<Object> mappingCADIP(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCADIP cadip = new GpxDTOCADIP();
			cadip.setIdRapLav((Long) obj[0]);
			// Column 1 changes meaning with the print code. For "CADIP", in any letter case, it
			// fills desTiporl; for every other code it fills livello. The query for each code must
			// put the matching value in that position.
			if (params.getCodiceStampa().equalsIgnoreCase("CADIP"))
				cadip.setDesTiporl((String) obj[1]);
			else
				 cadip.setLivello((String) obj[1]); 
			cadip.setIdAnagUnica((Long) obj[2]);
			cadip.setCognome((String) obj[3]);
			cadip.setNome((String) obj[4]);
			cadip.setCodiceFiscale((String) obj[5]);
			cadip.setDataNascita((Date) obj[6]);
			cadip.setCodGruppo((String) obj[7]);
			cadip.setCodCella((String) obj[8]);
			cadip.setImpRetrib((Double) obj[9]);
			
			list.add(cadip);
			
		}

		return list;

	}
	
	private List mappingCARETRCED(List lst) throws WebException {
	    // The MapStruct mapper is looked up on every call, and the conversion of the whole list is
	    // left to it.
	    GpxWrapperCAretrcedMapper mapper = Mappers.getMapper(GpxWrapperCAretrcedMapper.class);
	    return mapper.toDTO(lst);
	}
	
	private List<Object> mappingCARETR(List<Object[]> lst) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCARETR cadip = new GpxDTOCARETR();
			// Same column layout as the retribution part of CADIP, but without the person data.
			// Column 5 must be a Double.
			cadip.setIdCARetrib((Long) obj[0]);
			cadip.setCodTipoRapp((String) obj[1]);
			cadip.setCodTipoLavFlex((String) obj[2]);
			cadip.setCodGruppo((String) obj[3]);
			cadip.setCodCella((String) obj[4]);
			cadip.setImpRetrib((Double) obj[5]);
			
			list.add(cadip);
			
		}

		return list;

	}
	
	/**
	 * CAPRESAC and CAPRESAP share this mapping. Only the column positions after the first depend
	 * on params.
	 */
	private List<Object> mappingCAPRESACOrCAPRESAP(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			// The offset is reset for every row, so one row's layout never carries into the next.
			Integer indice = 0;
			GpxDTOCAPRESAC cadip = new GpxDTOCAPRESAC();
			cadip.setDesLookup((String) obj[indice + 0]);
			// The helper's return value becomes the base offset for every later column, so a
			// different layout shifts them all together. If it returns 1, codSesso is read from
			// obj[3] and dataNascita from obj[8].
			indice = setIndiceCAPRESACOrCAPRESAP(params, obj, indice, cadip);
			cadip.setCodSesso((String) obj[indice + 2]);
			cadip.setPkid((Long) obj[indice + 3]);
			cadip.setCognome((String) obj[indice + 4]);
			cadip.setNome((String) obj[indice + 5]);
			cadip.setCodiceFiscale((String) obj[indice + 6]);
			cadip.setDataNascita((Date) obj[indice + 7]);
			list.add(cadip);
			
		}

		return list;

	}
	
	/**
	 * Uses the GpxDTOCAPRESAC DTO with a fixed layout. Rows need 14 columns, and the last four are
	 * Integer counts in columns 10 to 13.
	 */
	private List<Object> mappingCATAB2A(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCAPRESAC cadip = new GpxDTOCAPRESAC();
			cadip.setCodValore((String) obj[0]);
			cadip.setDesLookup((String) obj[1]);
			cadip.setCodValore2((String) obj[2]);
			cadip.setDesLookup2((String) obj[3]);
			cadip.setCodSesso((String) obj[4]);
			cadip.setPkid((Long) obj[5]);
			cadip.setCognome((String) obj[6]);
			cadip.setNome((String) obj[7]);
			cadip.setCodiceFiscale((String) obj[8]);
			cadip.setDataNascita((Date) obj[9]);
			cadip.setFinoA1Anno((Integer) obj[10]);
			cadip.setDa1a2Anni((Integer) obj[11]);
			cadip.setDa2a3Anni((Integer) obj[12]);
			cadip.setOltre3Anni((Integer) obj[13]);
			list.add(cadip);
			
		}

		return list;

	}
	
	private List<Object> mappingCATAB3(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCATAB cadip = new GpxDTOCATAB();
			cadip.setIdRaplav((Long) obj[0]);
			cadip.setTipoPers((String) obj[1]);
			cadip.setCodQualif((String) obj[2]);
			cadip.setIdAnagUnica((Long) obj[3]);
			cadip.setNominativo((String) obj[4]);
			cadip.setCodiceFiscale((String) obj[5]);
			cadip.setCodSesso((String) obj[6]);
			cadip.setDataNascita((Date) obj[7]);
			cadip.setPosiz((String) obj[8]);
			list.add(cadip);
			
		}

		return list;

	}
	
	private List<Object> mappingCATAB4(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			// Tables 3 to 6 share GpxDTOCATAB, but each fills a different set of fields from its
			// own column order.
			GpxDTOCATAB cadip = new GpxDTOCATAB();
			cadip.setIdRaplav((Long) obj[0]);
			cadip.setCodQualif((String) obj[1]);
			cadip.setCodQualif2((String) obj[2]);
			cadip.setIdAnagUnica((Long) obj[3]);
			cadip.setCognome((String) obj[4]);
			cadip.setNome((String) obj[5]);
			cadip.setCodiceFiscale((String) obj[6]);
			cadip.setDataNascita((Date) obj[7]);
			list.add(cadip);
			
		}

		return list;

	}
	
	private List<Object> mappingCATAB5(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCATAB catab = new GpxDTOCATAB();
			catab.setDesLookup((String) obj[0]);
			catab.setCodMotCessaz((String) obj[1]);
			catab.setCodSesso((String) obj[2]);
			catab.setIdAnagUnica((Long) obj[3]);
			catab.setCognome((String) obj[4]);
			catab.setNome((String) obj[5]);
			catab.setCodiceFiscale((String) obj[6]);
			catab.setDataNascita((Date) obj[7]);
			catab.setDesLookup2((String) obj[8]);
			list.add(catab);
			
		}

		return list;

	}
	
	private List<Object> mappingCATAB6(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCATAB catab = new GpxDTOCATAB();
			catab.setDesLookup((String) obj[0]);
			catab.setCodMotAssunz((String) obj[1]);
			catab.setCodSesso((String) obj[2]);
			catab.setIdAnagUnica((Long) obj[3]);
			catab.setCognome((String) obj[4]);
			catab.setNome((String) obj[5]);
			catab.setCodiceFiscale((String) obj[6]);
			catab.setDataNascita((Date) obj[7]);
			catab.setDesLookup2((String) obj[8]);
			list.add(catab);
			
		}

		return list;

	}
	
	/**
	 * TAB7 and TAB8 share this ten-column layout. A change to either query's columns affects both
	 * printouts.
	 */
	private List<Object> mappingCATAB7OrTAB8(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCATAB7 catab = new GpxDTOCATAB7();
			catab.setIdRaplav((Long) obj[0]);
			catab.setCodQual((String) obj[1]);
			catab.setClasseAnz((String) obj[2]);
			catab.setCodSesso((String) obj[3]);
			catab.setDesSesso((String) obj[4]);
			catab.setIdAnagUnica((Long) obj[5]);
			catab.setCognome((String) obj[6]);
			catab.setNome((String) obj[7]);
			catab.setCodiceFiscale((String) obj[8]);
			catab.setDataNascita((Date) obj[9]);
			
			list.add(catab);
			
		}

		return list;

	}
	
	private List<Object> mappingCATAB9(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCATAB9 catab = new GpxDTOCATAB9();
			catab.setIdRaplav((Long) obj[0]);
			catab.setCodQual((String) obj[1]);
			catab.setCodStudio((String) obj[2]);
			catab.setDesLookup((String) obj[3]);
			catab.setCodSesso((String) obj[4]);
			catab.setDesSesso((String) obj[5]);
			catab.setIdAnagUnica((Long) obj[6]);
			catab.setCognome((String) obj[7]);
			catab.setNome((String) obj[8]);
			catab.setCodiceFiscale((String) obj[9]);
			catab.setDataNascita((Date) obj[10]);
			
			list.add(catab);
			
		}

		return list;

	}
	
	private List<Object> mappingCATAB11(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCAPROSPT13 catab = new GpxDTOCAPROSPT13();
			catab.setIdRaplav((Long) obj[0]);
			catab.setIdAnagUnica((Long) obj[1]);
			catab.setCognome((String) obj[2]);
			catab.setNome((String) obj[3]);
			catab.setCodiceFiscale((String) obj[4]);
			catab.setCella0((Double) obj[5]);
			catab.setCella1((Double) obj[6]);
			catab.setCella2((Double) obj[7]);
			catab.setCella3((Double) obj[8]);
			catab.setCella4((Double) obj[9]);
			catab.setCella5((Double) obj[10]);
			// Column 11 holds cella9, ahead of cella6 to cella8 in columns 12 to 14. The query
			// must keep this order, or the amounts land in the wrong cells without any error.
			catab.setCella9((Double) obj[11]);
			catab.setCella6((Double) obj[12]);
			catab.setCella7((Double) obj[13]);
			catab.setCella8((Double) obj[14]);
			
			list.add(catab);
			
		}

		return list;

	}
	
	/* VA */
	private List<Object> mappingCAVALTABList(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCAVALTAB1 catab = new GpxDTOCAVALTAB1();
			catab.setQtaRiga((Integer) obj[0]);
			catab.setDesRiga((String) obj[1]);
			catab.setCodRiga((String) obj[2]);
			// Each impValNN is read from column NN + 2. For example, impVal01 comes from obj[3]
			// and impVal26 from obj[28], so every row needs at least 29 columns.
			catab.setImpVal01((Double) obj[3]);
			catab.setImpVal02((Double) obj[4]);
			catab.setImpVal03((Double) obj[5]);
			catab.setImpVal04((Double) obj[6]);
			catab.setImpVal05((Double) obj[7]);
			catab.setImpVal06((Double) obj[8]);
			catab.setImpVal07((Double) obj[9]);
			catab.setImpVal08((Double) obj[10]);
			catab.setImpVal09((Double) obj[11]);
			catab.setImpVal10((Double) obj[12]);
			catab.setImpVal11((Double) obj[13]);
			catab.setImpVal12((Double) obj[14]);
			catab.setImpVal13((Double) obj[15]);
			catab.setImpVal14((Double) obj[16]);
			catab.setImpVal15((Double) obj[17]);
			catab.setImpVal16((Double) obj[18]);
			catab.setImpVal17((Double) obj[19]);
			catab.setImpVal18((Double) obj[20]);
			catab.setImpVal19((Double) obj[21]);
			catab.setImpVal20((Double) obj[22]);
			catab.setImpVal21((Double) obj[23]);
			catab.setImpVal22((Double) obj[24]);
			catab.setImpVal23((Double) obj[25]);
			catab.setImpVal24((Double) obj[26]);
			catab.setImpVal25((Double) obj[27]);
			catab.setImpVal26((Double) obj[28]);
			list.add(catab);
			
		}

		return list;

	}
	
	/* B1E */
	private List<Object> mappingCATAB1EList(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			GpxDTOCATABB1E catab = new GpxDTOCATABB1E();
			catab.setDesLookup((String) obj[0]);
			catab.setCodSesso((String) obj[1]);
			catab.setIdAnagUnica((Long) obj[2]);
			catab.setCognome((String) obj[3]);
			catab.setNome((String) obj[4]);
			catab.setCodiceFiscale((String) obj[5]);
			catab.setDataNascita((Date) obj[6]);
			// Columns 7 to 13 feed anni0 to anni6 in order, so rows need 14 columns.
			catab.setAnni0((Integer) obj[7]);
			catab.setAnni1((Integer) obj[8]);
			catab.setAnni2((Integer) obj[9]);
			catab.setAnni3((Integer) obj[10]);
			catab.setAnni4((Integer) obj[11]);
			catab.setAnni5((Integer) obj[12]);
			catab.setAnni6((Integer) obj[13]);			
			list.add(catab);
			
		}

		return list;

	}
	
	/* B10 */
	private List<Object> mappingCATAB10List(List<Object[]> lst, GpxDTOStampeControlloParams params) {
		List<Object> list = new ArrayList<>();

		for (Object[] obj : lst) {
			// Reuses the TAB9 DTO with a different eight-column layout. Only these fields are set
			// here, and the rest keep the DTO's defaults.
			GpxDTOCATAB9 catab = new GpxDTOCATAB9();
			catab.setDesLookup((String) obj[0]);
			catab.setCodSesso((String) obj[1]);
			catab.setIdAnagUnica((Long) obj[2]);
			catab.setCognome((String) obj[3]);
			catab.setNome((String) obj[4]);
			catab.setCodiceFiscale((String) obj[5]);
			catab.setDataNascita((Date) obj[6]);
			catab.setDesRegione((String) obj[7]);			
			list.add(catab);
			
		}

		return list;

	}
	
}

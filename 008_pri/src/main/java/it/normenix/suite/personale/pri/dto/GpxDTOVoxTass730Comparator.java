/*
 * Supplies sort keys for GpxDACVoxTass730 rows, each constant comparing one getter's value with
 * that type's own compareTo. getComparator chains a list of keys into one comparator. Only
 * QTA_ANNO_SORT orders nulls; the other four return 0 for any pair involving a null row or value.
 */
package it.normenix.suite.personale.pri.dto;

import it.saga.pubblici.personale.dac.GpxDACVoxTass730;

import java.util.Comparator;
import java.util.List;

public enum GpxDTOVoxTass730Comparator implements Comparator<GpxDACVoxTass730> {
	QTA_ANNO_SORT{		
		public int compare(GpxDACVoxTass730 o1, GpxDACVoxTass730 o2) {		
			// A null row or a null value never throws; it sorts before every non-null value
			// and counts as equal to any other null.
			if(o1 != null && o1.getQtaAnno() != null && o2 != null && o2.getQtaAnno() != null){
				return o1.getQtaAnno().compareTo(o2.getQtaAnno());
			}else{
				boolean null1 = o1 == null || o1.getQtaAnno() == null;
				boolean null2 = o2 == null || o2.getQtaAnno() == null;
				return null1 == null2 ? 0 : (null1 ? -1 : 1);
			}
		}		
	},
	DIPENDENTE_SORT{		
		public int compare(GpxDACVoxTass730 o1, GpxDACVoxTass730 o2) {
			// String.compareTo is case-sensitive by UTF-16 code unit, so "B" (66) sorts before "b"
			// (98).
			if(o1 != null && o1.getDipendente() != null && o2 !=null && o2.getDipendente() != null){
				return o1.getDipendente().compareTo(o2.getDipendente());
			}else{
				return 0;
			}
		}		
	},
	COD_RIGA_SORT{
		public int compare(GpxDACVoxTass730 o1, GpxDACVoxTass730 o2) {
			if(o1 != null && o1.getCodRiga() != null && o2 != null && o2.getCodRiga() != null){
				return o1.getCodRiga().compareTo(o2.getCodRiga());
			}else{
				return 0;
			}
		}	
	},
	COD_PROV_SORT{		
		public int compare(GpxDACVoxTass730 o1, GpxDACVoxTass730 o2) {
			if(o1 != null && o1.getCodProv() != null && o2 != null && o2.getCodProv() != null){
				return o1.getCodProv().compareTo(o2.getCodProv());
			}else{
				return 0;
			}
		}		
	},
	IMPORTO_SORT{		
		public int compare(GpxDACVoxTass730 o1, GpxDACVoxTass730 o2) {
			if(o1 != null && o1.getImporto() != null && o2 != null && o2.getImporto() != null){
				return o1.getImporto().compareTo(o2.getImporto());
			}else{
				return 0;
			}
		}		
	} ;

/**
 * Expects one ascList entry per option at the same index: a shorter ascList throws
 * IndexOutOfBoundsException and a null entry throws NullPointerException inside compare. Both
 * lists are read on every comparison, not copied.
 */
static public Comparator<GpxDACVoxTass730> getComparator(final List<GpxDTOVoxTass730Comparator>multipleOptions, final List<String>ascList) {
	
	 return new Comparator<GpxDACVoxTass730>() {
		  		
		@Override
		public int compare(GpxDACVoxTass730 o1, GpxDACVoxTass730 o2) {		
			int curResult=0;
			for(int i=0;i<multipleOptions.size();i++){
				// Any entry other than "ASC", in any case, reverses that key. For example, with
				// keys QTA_ANNO_SORT then IMPORTO_SORT and ["asc","DESC"], take equal qtaAnno and
				// importo 10 versus 25: the first key gives 0 and the second gives -1, negated to
				// 1, so the 25 row sorts first.
				curResult=ascList.get(i).equalsIgnoreCase("ASC")?multipleOptions.get(i).compare(o1,o2):-1*multipleOptions.get(i).compare(o1,o2);
				if(curResult!=0){
					return curResult;
				}
			}
			return curResult;
		}
	};
	}
}

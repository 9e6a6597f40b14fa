package it.normenix.suite.personale.pri.dto.custom;

import it.normenix.suite.personale.pri.dto.GpxDTOELNCESXCUD;

import java.util.Comparator;
import java.util.List;

/**
 * Classe ELNCESXCUDComparator - permette il sort di un array di GpxDTOELNCESXCUD per uno dei possibili campi su elenco multiplo. 
 */
public enum GpxDTOELNCESXCUDComparator implements Comparator<GpxDTOELNCESXCUD>{

	/**
	 * Each constant compares one field. DES_SORT places a null element or field before any other
	 * value and returns 0 when both are null; the other constants return 0 when either element or its field is null.
	 * Such pairs count as ties and fall through to the next key in getComparator.
	 */
	DES_SORT{	 
	  @Override
	  public int compare(GpxDTOELNCESXCUD o1, GpxDTOELNCESXCUD o2) {
		  if(o1==null || o1.getDes()==null)
			  return (o2==null || o2.getDes()==null) ? 0 : -1;
		  if(o2==null || o2.getDes()==null)
			  return 1;
		  return o1.getDes().compareTo(o2.getDes()); 
	  }
	},
	IDANAGUNICA_SORT{
		  @Override
		  public int compare(GpxDTOELNCESXCUD o1, GpxDTOELNCESXCUD o2) {
			  if(o1!=null && o1.getPkid()!=null && o2!=null && o2.getPkid()!=null)
				  return o1.getPkid().compareTo(o2.getPkid());
		      return 0;
		  }
	},
	COGNOME_SORT{
		  @Override
		  public int compare(GpxDTOELNCESXCUD o1, GpxDTOELNCESXCUD o2) {
			  if(o1!=null && o1.getDes002()!=null && o2!=null && o2.getDes002()!=null)
				return o1.getDes002().compareTo(o2.getDes002());
		      return 0;
		  }
	},
	NOME_SORT{
		  @Override
		  public int compare(GpxDTOELNCESXCUD o1, GpxDTOELNCESXCUD o2) {
			 if(o1!=null && o1.getDes003()!=null && o2!=null && o2.getDes003()!=null)
				return o1.getDes003().compareTo(o2.getDes003());
		      return 0;
		  }
	},
	CFS_SORT{		
		  @Override
		  public int compare(GpxDTOELNCESXCUD o1, GpxDTOELNCESXCUD o2) {
			  if(o1!=null && o1.getCfs001()!=null && o2!=null && o2.getCfs001()!=null)
					return o1.getCfs001().compareTo(o2.getCfs001());
		      return 0;
		  }
	};

	/**
	 * multipleOptions and ascList are matched by index, and a shorter ascList throws
	 * IndexOutOfBoundsException. An entry equal to "ASC" in any case sorts ascending. Any other
	 * value sorts descending, and a null entry throws NullPointerException.
	 */
	public static Comparator<GpxDTOELNCESXCUD> getComparator(final List<GpxDTOELNCESXCUDComparator> multipleOptions, final List<String> ascList) {
		return new Comparator<GpxDTOELNCESXCUD>() {

			@Override
			public int compare(GpxDTOELNCESXCUD o1, GpxDTOELNCESXCUD o2) {
				for(int i=0;i<multipleOptions.size();i++) {
					int result = ascList.get(i).equalsIgnoreCase("ASC") ? multipleOptions.get(i).compare(o1, o2) : (-1)*multipleOptions.get(i).compare(o1, o2); 
					if(result!=0)
						return result;
				}
				// With an empty multipleOptions every pair is equal, so a stable sort keeps the
				// input order.
				return 0;
			}
		};
	}
}

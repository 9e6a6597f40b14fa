/*
 * Converts expense records between GpxDACMtSpesesost and GpxDTOMtSpesesost objects in both
 * directions, along with the list of cumulated expenses each record holds. The public
 * single-object toDTO and toDAC map the record through the private NoSpeseCumulate helpers. They
 * then map each cumulated child with the same helpers, so exactly one level of nesting is carried
 * across. The array and list variants delegate item by item to the single-object methods. In the
 * DTO direction they first call cdtMapper.loadUserLogCache with the source collection. Reference
 * fields pass through CdtMapper or GpxMttpspesaMapper, and the mission travels only by its pkid.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.cdt.lib.mapper.DacDtoMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtMissione;
import it.normenix.suite.personale.pri.dto.GpxDTOMtSpesesost;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.library.territorio.TerDACComuni;
import it.saga.pubblici.personale.dac.GpxDACMtMissione;
import it.saga.pubblici.personale.dac.GpxDACMtSpesesost;
import it.saga.pubblici.personale.dac.GpxDACMtTipoDoc;
import it.saga.pubblici.personale.dac.GpxDACValuta;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper(uses = { CdtMapper.class, MsgMessagesMapper.class, GpxMttpspesaMapper.class } )
 
 public abstract class GpxMtSpesesostMapper implements DacDtoMapper< GpxDACMtSpesesost, GpxDTOMtSpesesost> {
	
	// All three helper mappers come from Mappers.getMapper once per instance and are shared by
	// every call. The uses list on the annotation does not feed these fields.
	private	final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class);
	private	final GpxMttpspesaMapper mtTpSpesaMapper = Mappers.getMapper( GpxMttpspesaMapper.class);
	private	final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class);
	
	@Override
	public GpxDTOMtSpesesost toDTO( GpxDACMtSpesesost dac) throws WebException {
	  
		// A null source gives a null DTO, so the collection methods keep null items as null
		// entries.
		if (dac == null) return null;
		GpxDTOMtSpesesost gpxDTOMtSpesesost = new GpxDTOMtSpesesost();

		// When cdtMapper.resolveProxy returns a DTO, that object is returned as it is. No fields
		// are copied and no cumulated list is built.
		GpxDTOMtSpesesost target = cdtMapper.resolveProxy( gpxDTOMtSpesesost, dac);
		if ( target != null) return target;

		 // The DTO created above only feeds the proxy check; the result is the helper's new
		 // object, which it passed to resolveProxy itself.
		 gpxDTOMtSpesesost = toDTONoSpeseCumulate( dac );
		 
		List<GpxDTOMtSpesesost> listDtoSpeseCumulate = null;
		 // A null source list stays null and an empty one becomes an empty list. Each child goes
		 // through toDTONoSpeseCumulate, which sets the child's own list to null. For example, a
		 // parent with two children that each hold one child maps to a parent with two children
		 // whose lists are null.
		 if ( dac.getSpeseCumulate() != null ) {
			 listDtoSpeseCumulate = new ArrayList<GpxDTOMtSpesesost>();
			 for ( int i = 0; i< dac.getSpeseCumulate().size(); i++ ) {
				 GpxDTOMtSpesesost spesaCumulata = toDTONoSpeseCumulate( dac.getSpeseCumulate().get( i ) );
				 listDtoSpeseCumulate.add( spesaCumulata );
			 }
		 }
		 // This replaces the null that toDTONoSpeseCumulate put on the parent.
		 gpxDTOMtSpesesost.setSpeseCumulate( listDtoSpeseCumulate );		
		 
		 // resolveToString runs again on the parent so that it sees the cumulated list attached
		 // above.
		 CdtMapper.resolveToString( gpxDTOMtSpesesost, dac);
	     return gpxDTOMtSpesesost;
	}

   private GpxDTOMtSpesesost toDTONoSpeseCumulate( GpxDACMtSpesesost dac) throws WebException {
	  
		if (dac == null) return null;
		GpxDTOMtSpesesost gpxDTOMtSpesesost = new GpxDTOMtSpesesost();

		GpxDTOMtSpesesost target = cdtMapper.resolveProxy( gpxDTOMtSpesesost, dac);
		if ( target != null) return target;
			
		gpxDTOMtSpesesost.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages()));
		gpxDTOMtSpesesost.setCRUD( dac.getCRUD());
		gpxDTOMtSpesesost.setPkid( dac.getPkid());
		gpxDTOMtSpesesost.setDataIns( dac.getDataIns());
		// User ids become user-log DTOs through cdtMapper; the collection variants call
		// loadUserLogCache before this point for each item.
		gpxDTOMtSpesesost.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtSpesesost.setDataUpd( dac.getDataUpd());
		gpxDTOMtSpesesost.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtSpesesost.setCountUpd( dac.getCountUpd());
		gpxDTOMtSpesesost.setDtaSpesa( dac.getDtaSpesa());
		gpxDTOMtSpesesost.setCodUmSpesa( dac.getCodUmSpesa());
		gpxDTOMtSpesesost.setQtaSpesa( dac.getQtaSpesa());
		gpxDTOMtSpesesost.setImpImpunitario( dac.getImpImpunitario());
		gpxDTOMtSpesesost.setImpImpcambio( dac.getImpImpcambio());
		gpxDTOMtSpesesost.setImpImpcalcolato( dac.getImpImpcalcolato());
		gpxDTOMtSpesesost.setImpDaliq( dac.getImpDaliq());
		gpxDTOMtSpesesost.setDesNota( dac.getDesNota());
		gpxDTOMtSpesesost.setDesNota2( dac.getDesNota2());
		gpxDTOMtSpesesost.setDesNota3( dac.getDesNota3());
		gpxDTOMtSpesesost.setDesLocalita( dac.getDesLocalita());
		gpxDTOMtSpesesost.setFlgEnteaz( dac.getFlgEnteaz());
		gpxDTOMtSpesesost.setFlgDettSpesaCum( dac.getFlgDettSpesaCum());
		
		
		
		// The DTO always gets a mission object, never null. When the source has no mission or no
		// pkid, it is an empty GpxDTOMtMissione with a null pkid.
		GpxDTOMtMissione missione = new GpxDTOMtMissione();
		if( dac.getMtMissione() != null && dac.getMtMissione().getPkid() != null)  missione.setPkid( dac.getMtMissione().getPkid());
		 gpxDTOMtSpesesost.setMtMissione1( missione);
		// The comune, valuta, tipodoc and docDocumenti references are carried as lite reference
		// DTOs, while tpspesa is fully mapped by GpxMttpspesaMapper.
		gpxDTOMtSpesesost.setComune(CdtMapper.toCdtDTOStaticIdLite(dac.getComune()));
		gpxDTOMtSpesesost.setTpspesa( mtTpSpesaMapper.toDTO( dac.getTpspesa() ));

		gpxDTOMtSpesesost.setValuta(CdtMapper.toCdtDTOPkLite(dac.getValuta()));
		gpxDTOMtSpesesost.setTipodoc(CdtMapper.toCdtDTOPkLite(dac.getTipodoc()));
		gpxDTOMtSpesesost.setDocDocumenti(CdtMapper.toCdtDTOPkLite(dac.getDocDocumenti()));
		gpxDTOMtSpesesost.setMsgMaxOverDisplayed( dac.isMsgMaxOverDisplayed());
		gpxDTOMtSpesesost.setMsgMaxDettOverDisplayed( dac.isMsgMaxDettOverDisplayed());
		gpxDTOMtSpesesost.setSavedAfterAut( dac.isSavedAfterAut());
		gpxDTOMtSpesesost.setDesNota3( dac.getDesNota3());
		// The helper always yields a flat record; only toDTO attaches cumulated children
		// afterwards.
		gpxDTOMtSpesesost.setSpeseCumulate( null );
		CdtMapper.resolveToString( gpxDTOMtSpesesost, dac);
	    return gpxDTOMtSpesesost;
	}
	
	@Override
	public GpxDTOMtSpesesost[] toDTO( GpxDACMtSpesesost[] dacArray ) throws WebException {
		if ( dacArray == null ) return null;
		GpxDTOMtSpesesost[] dtoArray = new GpxDTOMtSpesesost[ dacArray.length];
		// The cache is loaded before any item is mapped, while every slot of dtoArray is still
		// null. The output length equals the input length.
		cdtMapper.loadUserLogCache( dtoArray, dacArray);
		int i =0;
		for (GpxDACMtSpesesost dacItem : dacArray) {
			 dtoArray[i] = toDTO(dacItem);
			 i++;
		}
		 return dtoArray;
	} 
	@Override
	public List<GpxDTOMtSpesesost> toDTO( List<GpxDACMtSpesesost> dacList ) throws WebException {
		if ( dacList == null ) return null;
		// The output keeps the input order, and null items map to null entries.
		List<GpxDTOMtSpesesost> list = new ArrayList<GpxDTOMtSpesesost>(dacList.size());
		 cdtMapper.loadUserLogCache( list, dacList);
		for (GpxDACMtSpesesost dacItem : dacList) {
			  list.add(toDTO(dacItem));
		}
		return list;
	} 


	@Override
	public List<GpxDTOMtSpesesost> toDTOList( GpxDACMtSpesesost[] dacArray ) throws WebException {
		if ( dacArray == null ) return null;
		  List<GpxDTOMtSpesesost> list = new ArrayList<GpxDTOMtSpesesost>(dacArray.length);
		   // The same cache preloading is done here, this time with an array source and a list
		   // target.
		   cdtMapper.loadUserLogCache( list, dacArray);
		  for (GpxDACMtSpesesost dacItem : dacArray) {
			   list.add(toDTO(dacItem));
		  }
		  return list;
	} 


	@Override
	public GpxDTOMtSpesesost[] toDTOArray( List<GpxDACMtSpesesost> dacList ) throws WebException{
		if ( dacList == null ) return null;
		GpxDTOMtSpesesost[] dtoArray = new GpxDTOMtSpesesost[dacList.size()];
		// The same pattern is used with a list source and an array target sized to the list.
		cdtMapper.loadUserLogCache( dtoArray, dacList);
		int i =0;
		for (GpxDACMtSpesesost dacItem : dacList) {
			 dtoArray[i] = toDTO(dacItem);
			 i++;
		}
		 return dtoArray;
	} 

	@Override
	public GpxDACMtSpesesost toDAC( GpxDTOMtSpesesost dto ) throws WebException{
		if (dto == null) return null;
		GpxDACMtSpesesost gpxDACMtSpesesost = new GpxDACMtSpesesost();

		// This resolveFakeProxy call works on the DAC created above, which the next line replaces.
		// The returned DAC is the helper's object, which it passed to resolveFakeProxy itself.
		cdtMapper.resolveFakeProxy( dto, gpxDACMtSpesesost);
		gpxDACMtSpesesost = toDACNoSpeseCumulate( dto );
		 
		List<GpxDACMtSpesesost> listDacSpeseCumulate = null;
		 // The nesting rule matches toDTO: null stays null, and each child is flattened by
		 // toDACNoSpeseCumulate with its own list set to null.
		 if ( dto.getSpeseCumulate() != null ) {
			 listDacSpeseCumulate = new ArrayList<GpxDACMtSpesesost>();
			 for ( int i = 0; i< dto.getSpeseCumulate().size(); i++ ) {
				 GpxDACMtSpesesost spesaCumulata = toDACNoSpeseCumulate( dto.getSpeseCumulate().get( i ) );
				 listDacSpeseCumulate.add( spesaCumulata );
			 }
		 }
		 gpxDACMtSpesesost.setSpeseCumulate( listDacSpeseCumulate );
			
		 return gpxDACMtSpesesost;
	}
	
	private GpxDACMtSpesesost toDACNoSpeseCumulate( GpxDTOMtSpesesost dto ) throws WebException{
		if (dto == null) return null;
		GpxDACMtSpesesost gpxDACMtSpesesost = new GpxDACMtSpesesost();

		cdtMapper.resolveFakeProxy( dto, gpxDACMtSpesesost);
			
		gpxDACMtSpesesost.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages()));
		gpxDACMtSpesesost.setPkid( dto.getPkid());
		gpxDACMtSpesesost.setCRUD( dto.getCRUD());
		gpxDACMtSpesesost.setDataIns( dto.getDataIns());
		gpxDACMtSpesesost.setDataUpd( dto.getDataUpd());
		// User references are reduced to Long ids through cdtMapper.resolve.
		gpxDACMtSpesesost.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class));
		gpxDACMtSpesesost.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class));
		gpxDACMtSpesesost.setCountUpd( dto.getCountUpd());
		gpxDACMtSpesesost.setDtaSpesa( dto.getDtaSpesa());
		gpxDACMtSpesesost.setCodUmSpesa( dto.getCodUmSpesa());
		gpxDACMtSpesesost.setQtaSpesa( dto.getQtaSpesa());
		gpxDACMtSpesesost.setImpImpunitario( dto.getImpImpunitario());
		gpxDACMtSpesesost.setImpImpcambio( dto.getImpImpcambio());
		gpxDACMtSpesesost.setImpImpcalcolato( dto.getImpImpcalcolato());
		gpxDACMtSpesesost.setImpDaliq( dto.getImpDaliq());
		gpxDACMtSpesesost.setDesNota( dto.getDesNota());
		gpxDACMtSpesesost.setDesNota2( dto.getDesNota2());
		gpxDACMtSpesesost.setDesNota3( dto.getDesNota3());
		gpxDACMtSpesesost.setDesLocalita( dto.getDesLocalita());
		gpxDACMtSpesesost.setFlgEnteaz( dto.getFlgEnteaz());
		gpxDACMtSpesesost.setFlgDettSpesaCum( dto.getFlgDettSpesaCum());
	
		GpxDACMtMissione missione = new GpxDACMtMissione();
		// A mission is attached only when the DTO's mission carries a pkid. For example,
		// mtMissione1 with pkid null, or absent, leaves mtMissione null on the DAC, whereas toDTO
		// never leaves it null.
		if( dto.getMtMissione1() != null && dto.getMtMissione1().getPkid() != null)  missione.setPkid( dto.getMtMissione1().getPkid());
		gpxDACMtSpesesost.setMtMissione( missione.getPkid() != null ? missione : null );
		// Lite references are turned back into DAC objects of the named class by
		// cdtMapper.resolve; tpspesa goes back through GpxMttpspesaMapper.toDAC.
		gpxDACMtSpesesost.setComune( cdtMapper.resolve( dto.getComune(), TerDACComuni.class));
		gpxDACMtSpesesost.setTpspesa( mtTpSpesaMapper.toDAC( dto.getTpspesa()));
		gpxDACMtSpesesost.setValuta( cdtMapper.resolve( dto.getValuta(), GpxDACValuta.class));
		gpxDACMtSpesesost.setTipodoc( cdtMapper.resolve( dto.getTipodoc(), GpxDACMtTipoDoc.class));
		gpxDACMtSpesesost.setDocDocumenti( cdtMapper.resolve( dto.getDocDocumenti(), DocDACDocumenti.class));
		gpxDACMtSpesesost.setMsgMaxOverDisplayed( dto.isMsgMaxOverDisplayed());
		gpxDACMtSpesesost.setMsgMaxDettOverDisplayed( dto.isMsgMaxDettOverDisplayed());
		gpxDACMtSpesesost.setSavedAfterAut( dto.isSavedAfterAut());
		gpxDACMtSpesesost.setDesNota3( dto.getDesNota3());
		gpxDACMtSpesesost.setSpeseCumulate( null);
		 return gpxDACMtSpesesost;
	}


	@Override
	public GpxDACMtSpesesost[] toDAC( GpxDTOMtSpesesost[] dtoArray ) throws WebException {
		// Unlike the DTO direction, the DAC collection variants load no user-log cache. Null items
		// become null entries.
		if ( dtoArray == null ) return null;						
		GpxDACMtSpesesost[] dacArray = new GpxDACMtSpesesost[ dtoArray.length];
		int i =0;
		for (GpxDTOMtSpesesost dtoItem : dtoArray) {
			 dacArray[i] = toDAC(dtoItem);
			 i++;
		}
		return dacArray;
	} 

	@Override
	public List<GpxDACMtSpesesost> toDAC( List<GpxDTOMtSpesesost> dtoList ) throws WebException {
		if ( dtoList == null ) return null;						
		// The output keeps the input order, with capacity set to the input size.
		List<GpxDACMtSpesesost> list = new ArrayList<GpxDACMtSpesesost>(dtoList.size());
		for (GpxDTOMtSpesesost dtoItem : dtoList) {
			  list.add(toDAC(dtoItem));
		}
	    return list;
	} 

	@Override
	public List<GpxDACMtSpesesost> toDACList( GpxDTOMtSpesesost[] dtoArray ) throws WebException {
		if ( dtoArray == null ) return null;						
		 // Array input goes to a list of equal length, each item passing through the nested toDAC.
		 List<GpxDACMtSpesesost> list = new ArrayList<GpxDACMtSpesesost>(dtoArray.length);				
		 for (GpxDTOMtSpesesost dtoItem : dtoArray) {					 
			   list.add(toDAC(dtoItem));
		 }						
		 return list;
	} 

	@Override
	public GpxDACMtSpesesost[] toDACArray( List<GpxDTOMtSpesesost> dtoList ) throws WebException {
		if ( dtoList == null ) return null;						
		// List input goes to an array sized to the list, and the slot index follows the iteration
		// order.
		GpxDACMtSpesesost[] dacArray = new GpxDACMtSpesesost[dtoList.size()];
		int i =0;
		for (GpxDTOMtSpesesost dtoItem : dtoList) {
			 dacArray[i] = toDAC(dtoItem);
			 i++;
		}
		 return dacArray;
	} 

	@Override
	public GpxDACMtSpesesost copyFieldsFromDtoToDac( GpxDTOMtSpesesost dto, GpxDACMtSpesesost dac ) throws WebException {
		// This overwrites fields on the caller's dac in place and returns that same object. A null
		// dto returns null and leaves dac unchanged. A non-null dto needs a non-null dac, because
		// the setters below call it directly.
		if ( dto == null ) return null;
		cdtMapper.resolveFakeProxy( dto, dac);
		
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages()));
		
		dac.setPkid( dto.getPkid());
		dac.setCRUD( dto.getCRUD());
		dac.setDataIns( dto.getDataIns());
		dac.setDataUpd( dto.getDataUpd());
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd( dto.getCountUpd());
		dac.setDtaSpesa( dto.getDtaSpesa());
		dac.setCodUmSpesa( dto.getCodUmSpesa());
		dac.setQtaSpesa( dto.getQtaSpesa());
		dac.setImpImpunitario( dto.getImpImpunitario());
		dac.setImpImpcambio( dto.getImpImpcambio());
		dac.setImpImpcalcolato( dto.getImpImpcalcolato());
		dac.setImpDaliq( dto.getImpDaliq());
		dac.setDesNota( dto.getDesNota());
		dac.setDesNota2( dto.getDesNota2());
		dac.setDesNota3( dto.getDesNota3());
		dac.setDesLocalita( dto.getDesLocalita());
		dac.setFlgEnteaz( dto.getFlgEnteaz());
		dac.setFlgDettSpesaCum( dto.getFlgDettSpesaCum());

		// Unlike toDACNoSpeseCumulate, the mission is not touched here, so the dac keeps whatever
		// mtMissione it already had.
		dac.setComune( cdtMapper.resolve( dto.getComune(), TerDACComuni.class));
		dac.setTpspesa( mtTpSpesaMapper.toDAC( dto.getTpspesa()));
		dac.setValuta( cdtMapper.resolve( dto.getValuta(), GpxDACValuta.class));
		dac.setTipodoc( cdtMapper.resolve( dto.getTipodoc(), GpxDACMtTipoDoc.class));
		dac.setDocDocumenti( cdtMapper.resolve( dto.getDocDocumenti(), DocDACDocumenti.class));
		dac.setMsgMaxOverDisplayed( dto.isMsgMaxOverDisplayed());
		dac.setMsgMaxDettOverDisplayed( dto.isMsgMaxDettOverDisplayed());
		dac.setSavedAfterAut( dto.isSavedAfterAut());
		dac.setDesNota3( dto.getDesNota3());
		// Cumulated expenses are cleared on the target rather than copied from the DTO.
		dac.setSpeseCumulate( null);
		return dac;
	}

 }

/*
 * Converts ApeDACOncocn records to ApeDTOOncocn transfer objects and back, copying plain fields as
 * they are and sending references, user ids and messages through the shared cdtMapper and
 * msgMessagesMapper. Every array and list variant checks for null and then calls the single-object
 * toDTO or toDAC once per element, in input order. The toDTO batches prepare the user-log cache
 * before the loop; the toDAC batches do not. copyFieldsFromDtoToDac writes the same fields into an
 * existing DAC instead of creating one, and keeps its nested list instance where it can.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.ApeDTOOncass;
import it.normenix.suite.pratiche.pri.dto.ApeDTOOncocn;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACConces;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACContri;
import it.saga.pubblici.praticheEdilizie.dac.ApeDACOncocn;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ApeOncocnMapperImpl extends ApeOncocnMapper {

	/**
	 * Both helpers come from the MapStruct factory once per mapper instance; all conversions below
	 * share them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );
	
	/**
	 * Returns null for null input. The empty DTO is first offered to resolveProxy: if that returns
	 * an object, it is returned as it is and none of the field copies below run, so changes to
	 * this field list have no effect on that path.
	 */
	@Override
	public ApeDTOOncocn toDTO(ApeDACOncocn dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		ApeDTOOncocn apeDTOOncocn = new ApeDTOOncocn();
		ApeDTOOncocn proxy = (ApeDTOOncocn) cdtMapper.resolveProxy( apeDTOOncocn, dac );
		if ( proxy != null ) {
			return proxy;
		}
		apeDTOOncocn.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		apeDTOOncocn.setCRUD( dac.getCRUD() );
		apeDTOOncocn.setPkid( dac.getPkid() );
		apeDTOOncocn.setDataIns( dac.getDataIns() );
		apeDTOOncocn.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		apeDTOOncocn.setDataUpd( dac.getDataUpd() );
		apeDTOOncocn.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		apeDTOOncocn.setCountUpd( dac.getCountUpd() );
		// conces and contri are converted by the static CdtMapper.toCdtDTOPkLite rather than by
		// this mapper's instance helpers.
		apeDTOOncocn.setConces( CdtMapper.toCdtDTOPkLite( dac.getConces() ) );
		apeDTOOncocn.setContri( CdtMapper.toCdtDTOPkLite( dac.getContri() ) );
		apeDTOOncocn.setNprat( dac.getNprat() );
		apeDTOOncocn.setDesurbcc( dac.getDesurbcc() );
		apeDTOOncocn.setSupn( dac.getSupn() );
		apeDTOOncocn.setComqn( dac.getComqn() );
		apeDTOOncocn.setInrn( dac.getInrn() );
		apeDTOOncocn.setCosn( dac.getCosn() );
		apeDTOOncocn.setPern( dac.getPern() );
		apeDTOOncocn.setPern1( dac.getPern1() );
		apeDTOOncocn.setPern2( dac.getPern2() );
		apeDTOOncocn.setPern3( dac.getPern3() );
		apeDTOOncocn.setPern4( dac.getPern4() );
		apeDTOOncocn.setIocos( dac.getIocos() );
		apeDTOOncocn.setPerrid( dac.getPerrid() );
		apeDTOOncocn.setCoeffn( dac.getCoeffn() );
		apeDTOOncocn.setIdComputon( dac.getIdComputon() );
		apeDTOOncocn.setComputocc( dac.getComputocc() );
		apeDTOOncocn.setNuoris( dac.getNuoris() );
		apeDTOOncocn.setCcPf1( dac.getCcPf1() );
		apeDTOOncocn.setCcPf2( dac.getCcPf2() );
		apeDTOOncocn.setCcPf3( dac.getCcPf3() );
		apeDTOOncocn.setCcPf4( dac.getCcPf4() );
		apeDTOOncocn.setPersan( dac.getPersan() );
		apeDTOOncocn.setPern5( dac.getPern5() );
		apeDTOOncocn.setNumeroRiga( dac.getNumeroRiga() );
		// The list is read as a raw List and copied shallowly: the new ArrayList holds the same
		// element objects, unconverted, so DTO and DAC share elements but not the list itself; a
		// null list stays null.
		List list = dac.getListaOncass();
		if ( list != null ) {
			apeDTOOncocn.setListaOncass( new ArrayList<ApeDTOOncass>( list ) );
		}
		else {
			apeDTOOncocn.setListaOncass( null );
		}

		// Runs only after every field is set, so it sees the finished DTO.
		CdtMapper.resolveToString( apeDTOOncocn, dac );

		return apeDTOOncocn;
	}

	/**
	 * Builds an array of the same length; a null element becomes null in the same slot because the
	 * single toDTO returns null, so positions stay aligned (for example [a, null, b] gives [A,
	 * null, B]); an empty array gives an empty array.
	 */
	@Override
	public ApeDTOOncocn[] toDTO(ApeDACOncocn[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		ApeDTOOncocn[] apeDTOOncocnTmp = new ApeDTOOncocn[ dacs.length ];
		// Called once, before any element is converted, with the still-empty target and all
		// sources; every toDTO batch variant does this in the same place.
		cdtMapper.loadUserLogCache( apeDTOOncocnTmp, dacs );
		int index = 0;
		for ( ApeDACOncocn apeDACOncocn : dacs ) {
			apeDTOOncocnTmp[ index ] = toDTO( apeDACOncocn );
			index++;
		}

		return apeDTOOncocnTmp;
	}

	/**
	 * Like the array form but returns an ArrayList presized to the input size, keeping the input
	 * order.
	 */
	@Override
	public List<ApeDTOOncocn> toDTO(List<ApeDACOncocn> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<ApeDTOOncocn> list = new ArrayList<ApeDTOOncocn>( dacs.size() );
		cdtMapper.loadUserLogCache( list, dacs );
		for ( ApeDACOncocn apeDACOncocn : dacs ) {
			list.add( toDTO( apeDACOncocn ) );
		}

		return list;
	}

	@Override
	public List<ApeDTOOncocn> toDTOList(ApeDACOncocn[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<ApeDTOOncocn> list = new ArrayList<ApeDTOOncocn>( dacs.length );
		cdtMapper.loadUserLogCache( list, dacs );
		for ( ApeDACOncocn apeDACOncocn : dacs ) {
			list.add( toDTO( apeDACOncocn ) );
		}

		return list;
	}

	@Override
	public ApeDTOOncocn[] toDTOArray(List<ApeDACOncocn> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		ApeDTOOncocn[] apeDTOOncocnTmp = new ApeDTOOncocn[ dacs.size() ];
		cdtMapper.loadUserLogCache( apeDTOOncocnTmp, dacs );
		int index = 0;
		for ( ApeDACOncocn apeDACOncocn : dacs ) {
			apeDTOOncocnTmp[ index ] = toDTO( apeDACOncocn );
			index++;
		}

		return apeDTOOncocnTmp;
	}

	/**
	 * Null input gives null. The target comes from cdtMapper.lookup rather than a constructor and
	 * goes through resolveFakeProxy before any field is written; the lookup result is not
	 * null-checked, so a null there would throw NullPointerException at setMessages.
	 */
	@Override
	public ApeDACOncocn toDAC(ApeDTOOncocn dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		ApeDACOncocn apeDACOncocn = (ApeDACOncocn) cdtMapper.lookup( dto, ApeDACOncocn.class );
		cdtMapper.resolveFakeProxy( dto, apeDACOncocn );
		apeDACOncocn.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		apeDACOncocn.setPkid( dto.getPkid() );
		apeDACOncocn.setCRUD( dto.getCRUD() );
		apeDACOncocn.setDataIns( dto.getDataIns() );
		apeDACOncocn.setDataUpd( dto.getDataUpd() );
		// User ids go back as Long through resolve, the reverse of toCdtDTOUserLog in toDTO;
		// conces and contri are resolved by their DAC class and cast.
		apeDACOncocn.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		apeDACOncocn.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		apeDACOncocn.setCountUpd( dto.getCountUpd() );
		apeDACOncocn.setConces( (ApeDACConces) cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
		apeDACOncocn.setContri( (ApeDACContri) cdtMapper.resolve( dto.getContri(), ApeDACContri.class ) );
		apeDACOncocn.setNprat( dto.getNprat() );
		apeDACOncocn.setDesurbcc( dto.getDesurbcc() );
		apeDACOncocn.setSupn( dto.getSupn() );
		apeDACOncocn.setComqn( dto.getComqn() );
		apeDACOncocn.setInrn( dto.getInrn() );
		apeDACOncocn.setCosn( dto.getCosn() );
		apeDACOncocn.setPern( dto.getPern() );
		apeDACOncocn.setPern1( dto.getPern1() );
		apeDACOncocn.setPern2( dto.getPern2() );
		apeDACOncocn.setPern3( dto.getPern3() );
		apeDACOncocn.setPern4( dto.getPern4() );
		apeDACOncocn.setIocos( dto.getIocos() );
		apeDACOncocn.setPerrid( dto.getPerrid() );
		apeDACOncocn.setCoeffn( dto.getCoeffn() );
		apeDACOncocn.setIdComputon( dto.getIdComputon() );
		apeDACOncocn.setComputocc( dto.getComputocc() );
		apeDACOncocn.setNuoris( dto.getNuoris() );
		apeDACOncocn.setCcPf1( dto.getCcPf1() );
		apeDACOncocn.setCcPf2( dto.getCcPf2() );
		apeDACOncocn.setCcPf3( dto.getCcPf3() );
		apeDACOncocn.setCcPf4( dto.getCcPf4() );
		apeDACOncocn.setPersan( dto.getPersan() );
		apeDACOncocn.setNumeroRiga( dto.getNumeroRiga() );

		// Shallow copy: a new list holding the same elements; a null list stays null.
		List<ApeDTOOncass> list = dto.getListaOncass();
		if ( list != null ) {
			apeDACOncocn.setListaOncass( new ArrayList<>( list ) );
		}
		else {
			apeDACOncocn.setListaOncass( null );
		}
		apeDACOncocn.setPern5( dto.getPern5() );

		// Runs last, after countUpd and every other field have been copied from the DTO.
		CdtMapper.resolveCountUpd( dto, apeDACOncocn );

		return apeDACOncocn;
	}

	/**
	 * Unlike the toDTO batches, no user-log cache is loaded; each element goes through toDAC and
	 * its own lookup, and null elements stay null at their index.
	 */
	@Override
	public ApeDACOncocn[] toDAC(ApeDTOOncocn[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		ApeDACOncocn[] apeDACOncocnTmp = new ApeDACOncocn[ dtos.length ];
		int index = 0;
		for ( ApeDTOOncocn apeDTOOncocn : dtos ) {
			apeDACOncocnTmp[ index ] = toDAC( apeDTOOncocn );
			index++;
		}

		return apeDACOncocnTmp;
	}

	@Override
	public List<ApeDACOncocn> toDAC(List<ApeDTOOncocn> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<ApeDACOncocn> list = new ArrayList<ApeDACOncocn>( dtos.size() );
		for ( ApeDTOOncocn apeDTOOncocn : dtos ) {
			list.add( toDAC( apeDTOOncocn ) );
		}

		return list;
	}

	/**
	 * Array-to-list counterpart of toDAC, presized to the array length and keeping element order.
	 */
	@Override
	public List<ApeDACOncocn> toDACList(ApeDTOOncocn[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<ApeDACOncocn> list = new ArrayList<ApeDACOncocn>( dtos.length );
		for ( ApeDTOOncocn apeDTOOncocn : dtos ) {
			list.add( toDAC( apeDTOOncocn ) );
		}

		return list;
	}

	@Override
	public ApeDACOncocn[] toDACArray(List<ApeDTOOncocn> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		ApeDACOncocn[] apeDACOncocnTmp = new ApeDACOncocn[ dtos.size() ];
		int index = 0;
		for ( ApeDTOOncocn apeDTOOncocn : dtos ) {
			apeDACOncocnTmp[ index ] = toDAC( apeDTOOncocn );
			index++;
		}

		return apeDACOncocnTmp;
	}

	/**
	 * Writes into the caller's dac instead of looking one up and returns that same object. A null
	 * dto returns null and leaves dac untouched; a null dac with a non-null dto fails with
	 * NullPointerException at the latest at the first setter.
	 */
	@Override
	public ApeDACOncocn copyFieldsFromDtoToDac(ApeDTOOncocn dto, ApeDACOncocn dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		cdtMapper.resolveFakeProxy( dto, dac );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setConces( (ApeDACConces) cdtMapper.resolve( dto.getConces(), ApeDACConces.class ) );
		dac.setContri( (ApeDACContri) cdtMapper.resolve( dto.getContri(), ApeDACContri.class ) );
		dac.setNprat( dto.getNprat() );
		dac.setDesurbcc( dto.getDesurbcc() );
		dac.setSupn( dto.getSupn() );
		dac.setComqn( dto.getComqn() );
		dac.setInrn( dto.getInrn() );
		dac.setCosn( dto.getCosn() );
		dac.setPern( dto.getPern() );
		dac.setPern1( dto.getPern1() );
		dac.setPern2( dto.getPern2() );
		dac.setPern3( dto.getPern3() );
		dac.setPern4( dto.getPern4() );
		dac.setIocos( dto.getIocos() );
		dac.setPerrid( dto.getPerrid() );
		dac.setCoeffn( dto.getCoeffn() );
		dac.setIdComputon( dto.getIdComputon() );
		dac.setComputocc( dto.getComputocc() );
		dac.setNuoris( dto.getNuoris() );
		dac.setCcPf1( dto.getCcPf1() );
		dac.setCcPf2( dto.getCcPf2() );
		dac.setCcPf3( dto.getCcPf3() );
		dac.setCcPf4( dto.getCcPf4() );
		dac.setPersan( dto.getPersan() );
		dac.setNumeroRiga( dto.getNumeroRiga() );

		// When dac already holds a list, it is cleared and refilled in place, so anyone holding
		// that list instance sees the new content: a dac list [a, b] with a dto list [c] leaves
		// the same instance holding [c]. A null dto list replaces it with null. When dac has no
		// list, a copy is made only if the dto has one, so two null lists leave dac's null.
		if ( dac.getListaOncass() != null ) {
			List<ApeDTOOncass> list = dto.getListaOncass();
			if ( list != null ) {
				dac.getListaOncass().clear();
				dac.getListaOncass().addAll( list );
			}
			else {
				dac.setListaOncass( null );
			}
		}
		else {
			List<ApeDTOOncass> list = dto.getListaOncass();
			if ( list != null ) {
				dac.setListaOncass( new ArrayList<>( list ) );
			}
		}
		// pern5 is copied after the list here, while the other fields come before it;
		// resolveCountUpd still runs only after all of them.
		dac.setPern5( dto.getPern5() );

		CdtMapper.resolveCountUpd( dto, dac );

		return dac;
	}
}

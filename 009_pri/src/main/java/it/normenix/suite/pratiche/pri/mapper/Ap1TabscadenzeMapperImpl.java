/*
 * Converts between Ap1DACTabscadenze data-access objects and Ap1DTOTabscadenze transfer objects,
 * field by field, for single objects, arrays and lists in both directions. toDTO builds a new DTO,
 * runs the before hook and may return early with the object that cdtMapper.resolveProxy gives
 * back; otherwise it copies every field, maps the messages, the audit users and two user-role
 * references through helper mappers, and then runs the after hook and resolveToString. The
 * DAC-to-DTO collection variants call loadUserLogCache once before their per-element loop. toDAC
 * gets its target from cdtMapper.lookup, while copyFieldsFromDtoToDac writes into a DAC the caller
 * supplies; both begin with resolveFakeProxy and end with the after hook and then resolveCountUpd.
 */
package it.normenix.suite.pratiche.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pratiche.pri.dto.Ap1DTOTabscadenze;
import it.saga.library.commonPratiche.dac.Ap1DACTabscadenze;
import it.saga.pubblici.utentiruoli.UtrDACUtentiruoli;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper over Ap1TabscadenzeMapper; the beforeWithSourceAndTarget and
 * calledWithSourceAndTarget hooks it calls are inherited, so code placed there runs around every
 * single-object conversion.
 */
public class Ap1TabscadenzeMapperImpl extends Ap1TabscadenzeMapper {

	/**
	 * Obtained once per mapper instance through MapStruct's Mappers.getMapper. It is used as an
	 * instance for proxy handling, user-log mapping, caching, lookup and resolve, while
	 * toCdtDTOPkLite, resolveToString and resolveCountUpd are called statically on the class.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	/**
	 * Converts the messages container in both directions: toMsgDTOContainer for toDTO and
	 * toMsgDacContainer for toDAC and copyFieldsFromDtoToDac.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

	@Override
	public Ap1DTOTabscadenze toDTO(Ap1DACTabscadenze dac) throws WebException {
		// Null input gives null output, and neither hook runs.
		if ( dac == null ) {
			return null;
		}

		Ap1DTOTabscadenze ap1DTOTabscadenze = new Ap1DTOTabscadenze();

		// The before hook sees the DTO while it is still empty, before resolveProxy and before any
		// field is copied.
		beforeWithSourceAndTarget(dac, ap1DTOTabscadenze);

		// When resolveProxy returns a non-null DTO, that object is returned as it is: none of the
		// field copies below run for it, nor does calledWithSourceAndTarget or resolveToString.
		Ap1DTOTabscadenze target = cdtMapper.resolveProxy(ap1DTOTabscadenze, dac);
		if ( target != null ) {
			return target;
		}
		ap1DTOTabscadenze.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		ap1DTOTabscadenze.setCRUD( dac.getCRUD() );
		ap1DTOTabscadenze.setPkid( dac.getPkid() );
		ap1DTOTabscadenze.setDataIns( dac.getDataIns() );
		// The audit user ids go through the instance method toCdtDTOUserLog. The collection
		// variants call loadUserLogCache before looping over the elements that reach this call.
		ap1DTOTabscadenze.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		ap1DTOTabscadenze.setDataUpd( dac.getDataUpd() );
		ap1DTOTabscadenze.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		ap1DTOTabscadenze.setCountUpd( dac.getCountUpd() );
		// Both user-role references are reduced with the static toCdtDTOPkLite. toDAC and
		// copyFieldsFromDtoToDac resolve them back to UtrDACUtentiruoli.
		ap1DTOTabscadenze.setDestTodoResp( CdtMapper.toCdtDTOPkLite( dac.getDestTodoResp() ) );
		ap1DTOTabscadenze.setUtrRecovery( CdtMapper.toCdtDTOPkLite( dac.getUtrRecovery() ) );
		ap1DTOTabscadenze.setAppPrefix( dac.getAppPrefix() );
		ap1DTOTabscadenze.setDescrizione( dac.getDescrizione() );
		ap1DTOTabscadenze.setCodev( dac.getCodev() );
		ap1DTOTabscadenze.setOggetto( dac.getOggetto() );
		ap1DTOTabscadenze.setCorpo( dac.getCorpo() );
		ap1DTOTabscadenze.setTipmsg( dac.getTipmsg() );
		ap1DTOTabscadenze.setDestMailIntco( dac.getDestMailIntco() );
		ap1DTOTabscadenze.setDestMailTecco( dac.getDestMailTecco() );
		ap1DTOTabscadenze.setDestMailImpco( dac.getDestMailImpco() );
		ap1DTOTabscadenze.setDestMailFunco( dac.getDestMailFunco() );
		ap1DTOTabscadenze.setDestTodo( dac.getDestTodo() );
		ap1DTOTabscadenze.setSqlQuery( dac.getSqlQuery() );
		ap1DTOTabscadenze.setFiltri( dac.getFiltri() );
		ap1DTOTabscadenze.setGgavviso( dac.getGgavviso() );
		ap1DTOTabscadenze.setTipavv( dac.getTipavv() );
		ap1DTOTabscadenze.setDestMailResp( dac.getDestMailResp() );
		ap1DTOTabscadenze.setColonne( dac.getColonne() );
		ap1DTOTabscadenze.setMailRecovery( dac.getMailRecovery() );
		ap1DTOTabscadenze.setTipoDataInizio( dac.getTipoDataInizio() );
		ap1DTOTabscadenze.setDataInizio( dac.getDataInizio() );
		ap1DTOTabscadenze.setGgDataInizio( dac.getGgDataInizio() );
		ap1DTOTabscadenze.setTipoDataFine( dac.getTipoDataFine() );
		ap1DTOTabscadenze.setDataFine( dac.getDataFine() );
		ap1DTOTabscadenze.setGgDataFine( dac.getGgDataFine() );
		// Each list field is handed to the setter as a new ArrayList rather than the DAC's own
		// list, and a null list stays null. For example, a DAC list [5, 7] gives the DTO a
		// separate [5, 7], so adding 9 to that copy later leaves the DAC's list unchanged. The
		// four lists below follow the same rule.
		List<Long> list = dac.getListaIdProcedimenti();
		if ( list != null ) {
			ap1DTOTabscadenze.setListaIdProcedimenti( new ArrayList<Long>( list ) );
		}
		else {
			ap1DTOTabscadenze.setListaIdProcedimenti( null );
		}
		ap1DTOTabscadenze.setIdMacrotipo( dac.getIdMacrotipo() );
		ap1DTOTabscadenze.setAnno( dac.getAnno() );
		ap1DTOTabscadenze.setNumDa( dac.getNumDa() );
		ap1DTOTabscadenze.setNumA( dac.getNumA() );
		ap1DTOTabscadenze.setIdFuncoUtr( dac.getIdFuncoUtr() );
		ap1DTOTabscadenze.setIdUfficioResp( dac.getIdUfficioResp() );
		List<Long> list1 = dac.getIdsUfficioResp();
		if ( list1 != null ) {
			ap1DTOTabscadenze.setIdsUfficioResp( new ArrayList<Long>( list1 ) );
		}
		else {
			ap1DTOTabscadenze.setIdsUfficioResp( null );
		}
		List<String> list2 = dac.getListaCodev();
		if ( list2 != null ) {
			ap1DTOTabscadenze.setListaCodev( new ArrayList<String>( list2 ) );
		}
		else {
			ap1DTOTabscadenze.setListaCodev( null );
		}
		ap1DTOTabscadenze.setAssegnazione( dac.getAssegnazione() );
		ap1DTOTabscadenze.setRuolo( dac.getRuolo() );
		List<Long> list3 = dac.getIdsRuoliUtente();
		if ( list3 != null ) {
			ap1DTOTabscadenze.setIdsRuoliUtente( new ArrayList<Long>( list3 ) );
		}
		else {
			ap1DTOTabscadenze.setIdsRuoliUtente( null );
		}
		List<Long> list4 = dac.getIdsRuoliUfficio();
		if ( list4 != null ) {
			ap1DTOTabscadenze.setIdsRuoliUfficio( new ArrayList<Long>( list4 ) );
		}
		else {
			ap1DTOTabscadenze.setIdsRuoliUfficio( null );
		}
		ap1DTOTabscadenze.setAllRuoli( dac.isAllRuoli() );
		ap1DTOTabscadenze.setSitcon( dac.getSitcon() );
		ap1DTOTabscadenze.setFlgEnabled( dac.getFlgEnabled() );
		ap1DTOTabscadenze.setSelected( dac.getSelected() );
		ap1DTOTabscadenze.setInfoScheduler( dac.getInfoScheduler() );

		// The after hook runs only once every field is copied, and resolveToString runs after it
		// as the last step before the DTO is returned.
		calledWithSourceAndTarget(dac, ap1DTOTabscadenze);

		CdtMapper.resolveToString(ap1DTOTabscadenze, dac);

		return ap1DTOTabscadenze;
	}

	@Override
	public Ap1DTOTabscadenze[] toDTO(Ap1DACTabscadenze[] dacs) throws WebException {
		// A null array returns null. A null element inside the array becomes a null slot, because
		// the single-object toDTO returns null for it.
		if ( dacs == null ) {
			return null;
		}

		Ap1DTOTabscadenze[] ap1DTOTabscadenzeTmp = new Ap1DTOTabscadenze[dacs.length];

		// loadUserLogCache receives the target array while all its slots are still null, together
		// with the full source array, before any element is converted.
		cdtMapper.loadUserLogCache( ap1DTOTabscadenzeTmp , dacs  );
		int i = 0;
		// The counter keeps each result at the same index as its source, so the output array has
		// the input's length and order.
		for ( Ap1DACTabscadenze ap1DACTabscadenze : dacs ) {
			ap1DTOTabscadenzeTmp[i] = toDTO( ap1DACTabscadenze );
			i++;
		}

		return ap1DTOTabscadenzeTmp;
	}

	@Override
	public List<Ap1DTOTabscadenze> toDTO(List<Ap1DACTabscadenze> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// The list is presized to the input size and filled in input order after the cache is
		// loaded, as in the array variant.
		List<Ap1DTOTabscadenze> list = new ArrayList<Ap1DTOTabscadenze>( dacs.size() );
		cdtMapper.loadUserLogCache( list , dacs  );
		for ( Ap1DACTabscadenze ap1DACTabscadenze : dacs ) {
			list.add( toDTO( ap1DACTabscadenze ) );
		}

		return list;
	}

	@Override
	public List<Ap1DTOTabscadenze> toDTOList(Ap1DACTabscadenze[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// Array in, list out: same caching step and order as the other DAC-to-DTO collection
		// variants.
		List<Ap1DTOTabscadenze> list = new ArrayList<Ap1DTOTabscadenze>( dacs.length );
		cdtMapper.loadUserLogCache( list , dacs  );
		for ( Ap1DACTabscadenze ap1DACTabscadenze : dacs ) {
			list.add( toDTO( ap1DACTabscadenze ) );
		}

		return list;
	}

	@Override
	public Ap1DTOTabscadenze[] toDTOArray(List<Ap1DACTabscadenze> dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// List in, array out: the array is sized from dacs.size() and filled by index in iteration
		// order.
		Ap1DTOTabscadenze[] ap1DTOTabscadenzeTmp = new Ap1DTOTabscadenze[dacs.size()];

		cdtMapper.loadUserLogCache( ap1DTOTabscadenzeTmp , dacs  );
		int i = 0;
		for ( Ap1DACTabscadenze ap1DACTabscadenze : dacs ) {
			ap1DTOTabscadenzeTmp[i] = toDTO( ap1DACTabscadenze );
			i++;
		}

		return ap1DTOTabscadenzeTmp;
	}

	@Override
	public Ap1DACTabscadenze toDAC(Ap1DTOTabscadenze dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// The target DAC comes from cdtMapper.lookup rather than from a constructor. The next
		// lines call setters on it directly, so a non-null dto needs a non-null result here.
		Ap1DACTabscadenze ap1DACTabscadenze = cdtMapper.lookup( dto , Ap1DACTabscadenze.class );

		// As in copyFieldsFromDtoToDac, resolveFakeProxy runs before any setter touches the DAC.
		// toDAC never calls beforeWithSourceAndTarget; only toDTO does.
		cdtMapper.resolveFakeProxy( dto , ap1DACTabscadenze  );
		ap1DACTabscadenze.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		ap1DACTabscadenze.setPkid( dto.getPkid() );
		ap1DACTabscadenze.setCRUD( dto.getCRUD() );
		ap1DACTabscadenze.setDataIns( dto.getDataIns() );
		ap1DACTabscadenze.setDataUpd( dto.getDataUpd() );
		// The audit users turn back into plain Long ids through cdtMapper.resolve, which reverses
		// the toCdtDTOUserLog mapping used in toDTO.
		ap1DACTabscadenze.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		ap1DACTabscadenze.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		ap1DACTabscadenze.setCountUpd( dto.getCountUpd() );
		ap1DACTabscadenze.setAppPrefix( dto.getAppPrefix() );
		ap1DACTabscadenze.setDescrizione( dto.getDescrizione() );
		ap1DACTabscadenze.setCodev( dto.getCodev() );
		ap1DACTabscadenze.setOggetto( dto.getOggetto() );
		ap1DACTabscadenze.setCorpo( dto.getCorpo() );
		ap1DACTabscadenze.setTipmsg( dto.getTipmsg() );
		ap1DACTabscadenze.setDestMailIntco( dto.getDestMailIntco() );
		ap1DACTabscadenze.setDestMailTecco( dto.getDestMailTecco() );
		ap1DACTabscadenze.setDestMailImpco( dto.getDestMailImpco() );
		ap1DACTabscadenze.setDestMailFunco( dto.getDestMailFunco() );
		ap1DACTabscadenze.setDestTodo( dto.getDestTodo() );
		ap1DACTabscadenze.setSqlQuery( dto.getSqlQuery() );
		ap1DACTabscadenze.setFiltri( dto.getFiltri() );
		// The lite role reference from the DTO is resolved back to a UtrDACUtentiruoli object;
		// utrRecovery below is handled the same way.
		ap1DACTabscadenze.setDestTodoResp( cdtMapper.resolve( dto.getDestTodoResp(), UtrDACUtentiruoli.class ) );
		ap1DACTabscadenze.setGgavviso( dto.getGgavviso() );
		ap1DACTabscadenze.setTipavv( dto.getTipavv() );
		ap1DACTabscadenze.setDestMailResp( dto.getDestMailResp() );
		ap1DACTabscadenze.setColonne( dto.getColonne() );
		ap1DACTabscadenze.setUtrRecovery( cdtMapper.resolve( dto.getUtrRecovery(), UtrDACUtentiruoli.class ) );
		ap1DACTabscadenze.setMailRecovery( dto.getMailRecovery() );
		ap1DACTabscadenze.setDataInizio( dto.getDataInizio() );
		ap1DACTabscadenze.setDataFine( dto.getDataFine() );
		// As in toDTO, each list is handed to the setter as a new ArrayList, and a null list stays
		// null.
		List<Long> list = dto.getListaIdProcedimenti();
		if ( list != null ) {
			ap1DACTabscadenze.setListaIdProcedimenti( new ArrayList<Long>( list ) );
		}
		else {
			ap1DACTabscadenze.setListaIdProcedimenti( null );
		}
		ap1DACTabscadenze.setIdMacrotipo( dto.getIdMacrotipo() );
		ap1DACTabscadenze.setAnno( dto.getAnno() );
		ap1DACTabscadenze.setNumDa( dto.getNumDa() );
		ap1DACTabscadenze.setNumA( dto.getNumA() );
		ap1DACTabscadenze.setIdFuncoUtr( dto.getIdFuncoUtr() );
		ap1DACTabscadenze.setIdUfficioResp( dto.getIdUfficioResp() );
		List<Long> list1 = dto.getIdsUfficioResp();
		if ( list1 != null ) {
			ap1DACTabscadenze.setIdsUfficioResp( new ArrayList<Long>( list1 ) );
		}
		else {
			ap1DACTabscadenze.setIdsUfficioResp( null );
		}
		ap1DACTabscadenze.setAssegnazione( dto.getAssegnazione() );
		ap1DACTabscadenze.setRuolo( dto.getRuolo() );
		List<Long> list2 = dto.getIdsRuoliUtente();
		if ( list2 != null ) {
			ap1DACTabscadenze.setIdsRuoliUtente( new ArrayList<Long>( list2 ) );
		}
		else {
			ap1DACTabscadenze.setIdsRuoliUtente( null );
		}
		List<Long> list3 = dto.getIdsRuoliUfficio();
		if ( list3 != null ) {
			ap1DACTabscadenze.setIdsRuoliUfficio( new ArrayList<Long>( list3 ) );
		}
		else {
			ap1DACTabscadenze.setIdsRuoliUfficio( null );
		}
		ap1DACTabscadenze.setAllRuoli( dto.isAllRuoli() );
		List<String> list4 = dto.getListaCodev();
		if ( list4 != null ) {
			ap1DACTabscadenze.setListaCodev( new ArrayList<String>( list4 ) );
		}
		else {
			ap1DACTabscadenze.setListaCodev( null );
		}
		ap1DACTabscadenze.setFlgEnabled( dto.getFlgEnabled() );
		ap1DACTabscadenze.setInfoScheduler( dto.getInfoScheduler() );
		ap1DACTabscadenze.setSitcon( dto.getSitcon() );
		ap1DACTabscadenze.setTipoDataInizio( dto.getTipoDataInizio() );
		ap1DACTabscadenze.setGgDataInizio( dto.getGgDataInizio() );
		ap1DACTabscadenze.setTipoDataFine( dto.getTipoDataFine() );
		ap1DACTabscadenze.setGgDataFine( dto.getGgDataFine() );
		ap1DACTabscadenze.setSelected( dto.getSelected() );

		// The after hook sees the fully populated DAC; resolveCountUpd then runs on both objects
		// as the final step.
		calledWithSourceAndTarget(dto, ap1DACTabscadenze);

		CdtMapper.resolveCountUpd( dto , ap1DACTabscadenze  );

		return ap1DACTabscadenze;
	}

	@Override
	public Ap1DACTabscadenze[] toDAC(Ap1DTOTabscadenze[] dtos) throws WebException {
		// Unlike the DAC-to-DTO collection variants, none of the four DTO-to-DAC variants calls
		// loadUserLogCache; each element simply goes through toDAC, and a null element becomes a
		// null slot.
		if ( dtos == null ) {
			return null;
		}

		Ap1DACTabscadenze[] ap1DACTabscadenzeTmp = new Ap1DACTabscadenze[dtos.length];

		int i = 0;
		// The counter keeps each result at the same index as its source.
		for ( Ap1DTOTabscadenze ap1DTOTabscadenze : dtos ) {
			ap1DACTabscadenzeTmp[i] = toDAC( ap1DTOTabscadenze );
			i++;
		}

		return ap1DACTabscadenzeTmp;
	}

	@Override
	public List<Ap1DACTabscadenze> toDAC(List<Ap1DTOTabscadenze> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Presized list filled in input order, one toDAC call per element.
		List<Ap1DACTabscadenze> list = new ArrayList<Ap1DACTabscadenze>( dtos.size() );
		for ( Ap1DTOTabscadenze ap1DTOTabscadenze : dtos ) {
			list.add( toDAC( ap1DTOTabscadenze ) );
		}

		return list;
	}

	@Override
	public List<Ap1DACTabscadenze> toDACList(Ap1DTOTabscadenze[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Array in, list out, one toDAC call per element.
		List<Ap1DACTabscadenze> list = new ArrayList<Ap1DACTabscadenze>( dtos.length );
		for ( Ap1DTOTabscadenze ap1DTOTabscadenze : dtos ) {
			list.add( toDAC( ap1DTOTabscadenze ) );
		}

		return list;
	}

	@Override
	public Ap1DACTabscadenze[] toDACArray(List<Ap1DTOTabscadenze> dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// List in, array out, filled by index in iteration order.
		Ap1DACTabscadenze[] ap1DACTabscadenzeTmp = new Ap1DACTabscadenze[dtos.size()];

		int i = 0;
		for ( Ap1DTOTabscadenze ap1DTOTabscadenze : dtos ) {
			ap1DACTabscadenzeTmp[i] = toDAC( ap1DTOTabscadenze );
			i++;
		}

		return ap1DACTabscadenzeTmp;
	}

	@Override
	public Ap1DACTabscadenze copyFieldsFromDtoToDac(Ap1DTOTabscadenze dto, Ap1DACTabscadenze dac) throws WebException {
		// A null dto returns null and leaves dac untouched. When dto is non-null, dac must be
		// non-null as well, since its setters are called directly.
		if ( dto == null ) {
			return null;
		}

		// Questa dev'essere la prima operazione da fare.
		cdtMapper.resolveFakeProxy( dto , dac  );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setAppPrefix( dto.getAppPrefix() );
		dac.setDescrizione( dto.getDescrizione() );
		dac.setCodev( dto.getCodev() );
		dac.setOggetto( dto.getOggetto() );
		dac.setCorpo( dto.getCorpo() );
		dac.setTipmsg( dto.getTipmsg() );
		dac.setDestMailIntco( dto.getDestMailIntco() );
		dac.setDestMailTecco( dto.getDestMailTecco() );
		dac.setDestMailImpco( dto.getDestMailImpco() );
		dac.setDestMailFunco( dto.getDestMailFunco() );
		dac.setDestTodo( dto.getDestTodo() );
		dac.setSqlQuery( dto.getSqlQuery() );
		dac.setFiltri( dto.getFiltri() );
		dac.setDestTodoResp( cdtMapper.resolve( dto.getDestTodoResp(), UtrDACUtentiruoli.class ) );
		dac.setGgavviso( dto.getGgavviso() );
		dac.setTipavv( dto.getTipavv() );
		dac.setDestMailResp( dto.getDestMailResp() );
		dac.setColonne( dto.getColonne() );
		dac.setUtrRecovery( cdtMapper.resolve( dto.getUtrRecovery(), UtrDACUtentiruoli.class ) );
		dac.setMailRecovery( dto.getMailRecovery() );
		dac.setDataInizio( dto.getDataInizio() );
		dac.setDataFine( dto.getDataFine() );
		// Merge rule for list fields. If the DAC already holds a list, it is cleared and refilled
		// in place, so the same list object is kept, while a null DTO list sets the field to null.
		// If the DAC has no list, a copy is made only when the DTO has one. Example: DAC [1, 2]
		// and DTO [3] leave the same DAC list holding [3]; DAC null and DTO null leave it null.
		if ( dac.getListaIdProcedimenti() != null ) {
			List<Long> list = dto.getListaIdProcedimenti();
			if ( list != null ) {
				dac.getListaIdProcedimenti().clear();
				dac.getListaIdProcedimenti().addAll( list );
			}
			else {
				dac.setListaIdProcedimenti( null );
			}
		}
		else {
			List<Long> list = dto.getListaIdProcedimenti();
			if ( list != null ) {
				dac.setListaIdProcedimenti( new ArrayList<Long>( list ) );
			}
		}
		dac.setIdMacrotipo( dto.getIdMacrotipo() );
		dac.setAnno( dto.getAnno() );
		dac.setNumDa( dto.getNumDa() );
		dac.setNumA( dto.getNumA() );
		dac.setIdFuncoUtr( dto.getIdFuncoUtr() );
		dac.setIdUfficioResp( dto.getIdUfficioResp() );
		// Same merge rule for the office ids: the existing DAC list is reused, or a copy is
		// created only when the DTO has a list.
		if ( dac.getIdsUfficioResp() != null ) {
			List<Long> list1 = dto.getIdsUfficioResp();
			if ( list1 != null ) {
				dac.getIdsUfficioResp().clear();
				dac.getIdsUfficioResp().addAll( list1 );
			}
			else {
				dac.setIdsUfficioResp( null );
			}
		}
		else {
			List<Long> list1 = dto.getIdsUfficioResp();
			if ( list1 != null ) {
				dac.setIdsUfficioResp( new ArrayList<Long>( list1 ) );
			}
		}
		dac.setAssegnazione( dto.getAssegnazione() );
		dac.setRuolo( dto.getRuolo() );
		// Same merge rule for the user role ids.
		if ( dac.getIdsRuoliUtente() != null ) {
			List<Long> list2 = dto.getIdsRuoliUtente();
			if ( list2 != null ) {
				dac.getIdsRuoliUtente().clear();
				dac.getIdsRuoliUtente().addAll( list2 );
			}
			else {
				dac.setIdsRuoliUtente( null );
			}
		}
		else {
			List<Long> list2 = dto.getIdsRuoliUtente();
			if ( list2 != null ) {
				dac.setIdsRuoliUtente( new ArrayList<Long>( list2 ) );
			}
		}
		// Same merge rule for the office role ids.
		if ( dac.getIdsRuoliUfficio() != null ) {
			List<Long> list3 = dto.getIdsRuoliUfficio();
			if ( list3 != null ) {
				dac.getIdsRuoliUfficio().clear();
				dac.getIdsRuoliUfficio().addAll( list3 );
			}
			else {
				dac.setIdsRuoliUfficio( null );
			}
		}
		else {
			List<Long> list3 = dto.getIdsRuoliUfficio();
			if ( list3 != null ) {
				dac.setIdsRuoliUfficio( new ArrayList<Long>( list3 ) );
			}
		}
		dac.setAllRuoli( dto.isAllRuoli() );
		// Same merge rule for the String list of codes.
		if ( dac.getListaCodev() != null ) {
			List<String> list4 = dto.getListaCodev();
			if ( list4 != null ) {
				dac.getListaCodev().clear();
				dac.getListaCodev().addAll( list4 );
			}
			else {
				dac.setListaCodev( null );
			}
		}
		else {
			List<String> list4 = dto.getListaCodev();
			if ( list4 != null ) {
				dac.setListaCodev( new ArrayList<String>( list4 ) );
			}
		}
		dac.setFlgEnabled( dto.getFlgEnabled() );
		dac.setInfoScheduler( dto.getInfoScheduler() );
		dac.setSitcon( dto.getSitcon() );
		dac.setTipoDataInizio( dto.getTipoDataInizio() );
		dac.setGgDataInizio( dto.getGgDataInizio() );
		dac.setTipoDataFine( dto.getTipoDataFine() );
		dac.setGgDataFine( dto.getGgDataFine() );
		dac.setSelected( dto.getSelected() );

		// The after hook and then resolveCountUpd close the copy, in the same order as in toDAC.
		calledWithSourceAndTarget(dto, dac);

		CdtMapper.resolveCountUpd( dto , dac  );

		// Returns the same dac instance the caller passed in, now updated, not a new object.
		return dac;
	}
}

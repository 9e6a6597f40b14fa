/*
 * Maps evaluation records between ValDACValutazioneScheda and ValDTOValutazioneScheda in both
 * directions, for single objects, arrays and lists, by implementing the abstract mapper's methods.
 * Each batch method sizes its result from the input, keeps the input order and converts each
 * element through the single-object method, so null elements stay null. Only the DTO-bound batches
 * call cdtMapper.loadUserLogCache, once and before the loop. Audit users, the score, the status
 * code, three dates and four references are carried across. The DAC-bound single-object paths,
 * toDAC and copyFieldsFromDtoToDac, set the same fields.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOValutazioneScheda;
import it.saga.library.gestioneDocumentale.flows.DocDACDocumenti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.valutazione.dac.ValDACSchedaProgetto;
import it.saga.pubblici.valutazione.dac.ValDACValutazioneDip;
import it.saga.pubblici.valutazione.dac.ValDACValutazioneScheda;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class ValValutazioneSchedaMapperImpl extends ValValutazioneSchedaMapper {

	/**
	 * Shared by every call on this instance. It provides proxy resolution, audit-user conversion
	 * and reference resolution, while toCdtDTOPkLite is called statically on the class.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
	/**
	 * Converts the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Returns null for null input. A non-null result from resolveProxy, given the new DTO and the
	 * DAC, is returned unchanged and skips every field copy below. Only when resolveProxy returns
	 * null are the fields filled in.
	 */
	@Override
	public ValDTOValutazioneScheda toDTO(ValDACValutazioneScheda dac ) throws WebException  {
		if ( dac == null ) {
			return null;
		}

		ValDTOValutazioneScheda valDTOValutazioneScheda = new ValDTOValutazioneScheda();
		ValDTOValutazioneScheda target = cdtMapper.resolveProxy(valDTOValutazioneScheda, dac );
		if ( target != null ) {
			return target;
		}

		valDTOValutazioneScheda.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages() ));
		valDTOValutazioneScheda.setCRUD( dac.getCRUD() );
		valDTOValutazioneScheda.setPkid( dac.getPkid() );
		valDTOValutazioneScheda.setDataIns( dac.getDataIns() );
		// Both audit users pass through toCdtDTOUserLog. Batch callers have already run
		// loadUserLogCache over the whole source by this point.
		valDTOValutazioneScheda.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		valDTOValutazioneScheda.setDataUpd( dac.getDataUpd() );
		valDTOValutazioneScheda.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		valDTOValutazioneScheda.setCountUpd( dac.getCountUpd() );
		valDTOValutazioneScheda.setQtaPunteggio( dac.getQtaPunteggio() );
		valDTOValutazioneScheda.setCodStato( dac.getCodStato() );
		valDTOValutazioneScheda.setDataValutazioneOiv( dac.getDataValutazioneOiv() );
		valDTOValutazioneScheda.setDataDiscussione( dac.getDataDiscussione() );
		valDTOValutazioneScheda.setDataValutazione( dac.getDataValutazione() );
		// The four references become lite primary-key DTOs. toDAC resolves each one back to its
		// own DAC class.
		valDTOValutazioneScheda.setValutazionePersona( CdtMapper.toCdtDTOPkLite( dac.getValutazionePersona() ) );
		valDTOValutazioneScheda.setSchedaProgetto( CdtMapper.toCdtDTOPkLite( dac.getSchedaProgetto() ) );
		valDTOValutazioneScheda.setValutatore( CdtMapper.toCdtDTOPkLite( dac.getValutatore() ) );
		valDTOValutazioneScheda.setDocumento( CdtMapper.toCdtDTOPkLite( dac.getDocumento() ) );

		return valDTOValutazioneScheda;
	}

	/**
	 * Example: an input of two DACs where the second is null gives a DTO array of length two whose
	 * index 1 is null. A zero-length array still triggers one loadUserLogCache call and returns an
	 * empty array.
	 */
	@Override
	public ValDTOValutazioneScheda[] toDTO(ValDACValutazioneScheda[] dacs ) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		ValDTOValutazioneScheda[] valDTOValutazioneSchedaTmp = new ValDTOValutazioneScheda[dacs.length];
		// Runs before the loop, with the target array still all null.
		cdtMapper.loadUserLogCache( valDTOValutazioneSchedaTmp, dacs );

		int i = 0;
		for ( ValDACValutazioneScheda valDACValutazioneScheda : dacs ) {
			valDTOValutazioneSchedaTmp[i] = toDTO( valDACValutazioneScheda );
			i++;
		}

		return valDTOValutazioneSchedaTmp;
	}

	/**
	 * List version of the array walk above. It returns an ArrayList with one entry per source
	 * element, in the same order.
	 */
	@Override
	public List<ValDTOValutazioneScheda> toDTO(List<ValDACValutazioneScheda> dacs ) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<ValDTOValutazioneScheda> list = new ArrayList<ValDTOValutazioneScheda>( dacs.size() );
		cdtMapper.loadUserLogCache( list, dacs );
		for ( ValDACValutazioneScheda valDACValutazioneScheda : dacs ) {
			list.add( toDTO( valDACValutazioneScheda ) );
		}

		return list;
	}

	@Override
	public List<ValDTOValutazioneScheda> toDTOList(ValDACValutazioneScheda[] dacs ) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<ValDTOValutazioneScheda> list = new ArrayList<ValDTOValutazioneScheda>( dacs.length );
		cdtMapper.loadUserLogCache( list, dacs );
		for ( ValDACValutazioneScheda valDACValutazioneScheda : dacs ) {
			list.add( toDTO( valDACValutazioneScheda ) );
		}

		return list;
	}

	/**
	 * Array output from list input. The array length is taken from dacs.size() before the walk, so
	 * the index i ends equal to that size.
	 */
	@Override
	public ValDTOValutazioneScheda[] toDTOArray(List<ValDACValutazioneScheda> dacs ) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		ValDTOValutazioneScheda[] valDTOValutazioneSchedaTmp = new ValDTOValutazioneScheda[dacs.size()];
		cdtMapper.loadUserLogCache( valDTOValutazioneSchedaTmp, dacs );

		int i = 0;
		for ( ValDACValutazioneScheda valDACValutazioneScheda : dacs ) {
			valDTOValutazioneSchedaTmp[i] = toDTO( valDACValutazioneScheda );
			i++;
		}

		return valDTOValutazioneSchedaTmp;
	}

	/**
	 * Creates a new DAC and resolves each reference with an explicit target class:
	 * ValDACValutazioneDip, ValDACSchedaProgetto, An1DACAnagrafeUnica and DocDACDocumenti. The
	 * audit users are resolved to Long. Adding a field here means adding it to
	 * copyFieldsFromDtoToDac too, and the reverse.
	 */
	@Override
	public ValDACValutazioneScheda toDAC(ValDTOValutazioneScheda dto ) throws WebException {
		if ( dto == null ) {
			return null;
		}

		ValDACValutazioneScheda valDACValutazioneScheda = new ValDACValutazioneScheda();

		valDACValutazioneScheda.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		valDACValutazioneScheda.setPkid(dto.getPkid());
		valDACValutazioneScheda.setCRUD(dto.getCRUD());
		valDACValutazioneScheda.setDataIns(dto.getDataIns());
		valDACValutazioneScheda.setDataUpd(dto.getDataUpd());
		valDACValutazioneScheda.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		valDACValutazioneScheda.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		valDACValutazioneScheda.setCountUpd(dto.getCountUpd());
		valDACValutazioneScheda.setValutazionePersona(cdtMapper.resolve(dto.getValutazionePersona(), ValDACValutazioneDip.class ));
		valDACValutazioneScheda.setSchedaProgetto(cdtMapper.resolve(dto.getSchedaProgetto(), ValDACSchedaProgetto.class ));
		valDACValutazioneScheda.setValutatore(cdtMapper.resolve(dto.getValutatore(), An1DACAnagrafeUnica.class ));
		valDACValutazioneScheda.setDataValutazione(dto.getDataValutazione());
		valDACValutazioneScheda.setDataDiscussione(dto.getDataDiscussione());
		valDACValutazioneScheda.setDataValutazioneOiv(dto.getDataValutazioneOiv());
		valDACValutazioneScheda.setCodStato(dto.getCodStato());
		valDACValutazioneScheda.setQtaPunteggio(dto.getQtaPunteggio());
		valDACValutazioneScheda.setDocumento(cdtMapper.resolve(dto.getDocumento(), DocDACDocumenti.class ));

		return valDACValutazioneScheda;
	}

	/**
	 * These DAC-bound batches never call loadUserLogCache. They allocate by input size and fill
	 * slots in input order, leaving a null slot for a null dto.
	 */
	@Override
	public ValDACValutazioneScheda[] toDAC(ValDTOValutazioneScheda[] dtos ) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		ValDACValutazioneScheda[] valDACValutazioneSchedaTmp = new ValDACValutazioneScheda[dtos.length];

		int i = 0;
		for ( ValDTOValutazioneScheda valDTOValutazioneScheda : dtos ) {
			valDACValutazioneSchedaTmp[i] = toDAC( valDTOValutazioneScheda );
			i++;
		}

		return valDACValutazioneSchedaTmp;
	}

	@Override
	public List<ValDACValutazioneScheda> toDAC(List<ValDTOValutazioneScheda> dtos ) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<ValDACValutazioneScheda> list = new ArrayList<ValDACValutazioneScheda>( dtos.size() );
		for ( ValDTOValutazioneScheda valDTOValutazioneScheda : dtos ) {
			list.add( toDAC( valDTOValutazioneScheda ) );
		}

		return list;
	}

	@Override
	public List<ValDACValutazioneScheda> toDACList(ValDTOValutazioneScheda[] dtos ) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<ValDACValutazioneScheda> list = new ArrayList<ValDACValutazioneScheda>( dtos.length );
		for ( ValDTOValutazioneScheda valDTOValutazioneScheda : dtos ) {
			list.add( toDAC( valDTOValutazioneScheda ) );
		}

		return list;
	}

	@Override
	public ValDACValutazioneScheda[] toDACArray(List<ValDTOValutazioneScheda> dtos ) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		ValDACValutazioneScheda[] valDACValutazioneSchedaTmp = new ValDACValutazioneScheda[dtos.size()];

		int i = 0;
		for ( ValDTOValutazioneScheda valDTOValutazioneScheda : dtos ) {
			valDACValutazioneSchedaTmp[i] = toDAC( valDTOValutazioneScheda );
			i++;
		}

		return valDACValutazioneSchedaTmp;
	}

	/**
	 * Writes every mapped field into the given dac and returns that same instance, so existing
	 * values are replaced even when the dto's value is null. A null dto returns null and leaves
	 * dac unchanged. A null dac with a non-null dto fails with NullPointerException at the first
	 * setter.
	 */
	@Override
	public ValDACValutazioneScheda copyFieldsFromDtoToDac(ValDTOValutazioneScheda dto, ValDACValutazioneScheda dac ) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setValutazionePersona(cdtMapper.resolve(dto.getValutazionePersona(), ValDACValutazioneDip.class ));
		dac.setSchedaProgetto(cdtMapper.resolve(dto.getSchedaProgetto(), ValDACSchedaProgetto.class ));
		dac.setValutatore(cdtMapper.resolve(dto.getValutatore(), An1DACAnagrafeUnica.class ));
		dac.setDataValutazione(dto.getDataValutazione());
		dac.setDataDiscussione(dto.getDataDiscussione());
		dac.setDataValutazioneOiv(dto.getDataValutazioneOiv());
		dac.setCodStato(dto.getCodStato());
		dac.setQtaPunteggio(dto.getQtaPunteggio());
		dac.setDocumento(cdtMapper.resolve(dto.getDocumento(), DocDACDocumenti.class ));

		return dac;
	}


}

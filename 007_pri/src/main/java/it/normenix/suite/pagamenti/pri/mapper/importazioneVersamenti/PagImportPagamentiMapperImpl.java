/*
 * The single-object toDTO and toDAC do all the property copying, and each array or list variant
 * loops over its input and hands every element to one of them. Nested references leave as lite key
 * holders through toCdtDTOPkLite and come back as objects of a named class through
 * cdtMapper.resolve. The insert and update user ids become user-log holders on the way out and
 * plain Long values on the way back. The payer's name and tax code switch names between the two
 * sides. The only state is the two helper mappers, held per instance and used by every method.
 */
package it.normenix.suite.pagamenti.pri.mapper.importazioneVersamenti;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.importazioneVersamenti.PagDTOImportPagamenti;
import it.saga.pubblici.pagamenti.PagDACImport;
import it.saga.pubblici.pagamenti.PagDACImportPagamenti;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACImportPagamenti and PagDTOImportPagamenti in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagImportPagamentiMapperImpl extends PagImportPagamentiMapper {

	/**
	 * Helper for references, user ids, proxies and toString handling. Mappers.getMapper supplies
	 * its implementation once, when this mapper is built, and every method below uses that same
	 * instance.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Handles the messages container in both directions, through toMsgDTOContainer outward and
	 * toMsgDacContainer back.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOImportPagamenti toDTO(PagDACImportPagamenti dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOImportPagamenti target = new PagDTOImportPagamenti();
		// When resolveProxy returns non-null, the fresh target is returned at once. None of the
		// copies below run, so the DTO holds only what that call put into it.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		target.setStato( dac.getStato() );
		target.setImportazione( cdtMapper.toCdtDTOPkLite( dac.getImportazione() ) );
		target.setProgressivo( dac.getProgressivo() );
		target.setDataPagamento( dac.getDataPagamento() );
		target.setImporto( dac.getImporto() );
		target.setCodiceOcr( dac.getCodiceOcr() );
		target.setCodicePosizioneContabile( dac.getCodicePosizioneContabile() );
		target.setNumCcBeneficiario( dac.getNumCcBeneficiario() );
		target.setDataAccredito( dac.getDataAccredito() );
		target.setCausale( dac.getCausale() );
		target.setAbiEsattrice( dac.getAbiEsattrice() );
		target.setCabEsattrice( dac.getCabEsattrice() );
		// The names differ here: the DAC's nominativo goes to desDebitore and CFDebitore goes to
		// cfDebitore. toDAC and copyFieldsFromDtoToDac map them back the same way.
		target.setDesDebitore( dac.getNominativo() );
		target.setCfDebitore( dac.getCFDebitore() );
		target.setCodiceMAV( dac.getCodiceMAV() );
		target.setRifDebito( dac.getRifDebito() );
		target.setNomeSupporto( dac.getNomeSupporto() );
		target.setPagamento( cdtMapper.toCdtDTOPkLite( dac.getPagamento() ) );
		target.setDataIns( dac.getDataIns() );
		// Both user ids go through toCdtDTOUserLog rather than a plain copy. The reverse direction
		// turns them back into Long with resolve.
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// This is the last step. It receives the finished target together with its source.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOImportPagamenti[] toDTO(PagDACImportPagamenti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOImportPagamenti[] tmp = new PagDTOImportPagamenti[ dacs.length ];
		// Called once per batch, before the loop, while tmp still holds only nulls. The
		// single-object toDTO never makes this call, so converting items one at a time skips it.
		// Every DTO-direction batch variant makes it, and no DAC-direction variant does.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACImportPagamenti item : dacs ) {
			// A null element produces a null slot, because toDTO returns null for it. For example,
			// input [a, null, b] gives [A, null, B], with the same length and positions.
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOImportPagamenti> toDTO(List<PagDACImportPagamenti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOImportPagamenti> list = new ArrayList<PagDTOImportPagamenti>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACImportPagamenti item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOImportPagamenti> toDTOList(PagDACImportPagamenti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOImportPagamenti> list = new ArrayList<PagDTOImportPagamenti>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACImportPagamenti item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOImportPagamenti[] toDTOArray(List<PagDACImportPagamenti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOImportPagamenti[] tmp = new PagDTOImportPagamenti[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACImportPagamenti item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACImportPagamenti toDAC(PagDTOImportPagamenti dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACImportPagamenti target = new PagDACImportPagamenti();
		target.setStato( dto.getStato() );
		// resolve rebuilds the DTO's reference as an object of the class named in the call. The
		// same pattern serves pagamento as PagDACPagamenti and both user ids as Long.
		target.setImportazione( cdtMapper.resolve( dto.getImportazione(), PagDACImport.class ) );
		target.setProgressivo( dto.getProgressivo() );
		target.setDataPagamento( dto.getDataPagamento() );
		target.setImporto( dto.getImporto() );
		target.setCodiceOcr( dto.getCodiceOcr() );
		target.setCodicePosizioneContabile( dto.getCodicePosizioneContabile() );
		target.setNumCcBeneficiario( dto.getNumCcBeneficiario() );
		target.setDataAccredito( dto.getDataAccredito() );
		target.setCausale( dto.getCausale() );
		target.setAbiEsattrice( dto.getAbiEsattrice() );
		target.setCabEsattrice( dto.getCabEsattrice() );
		target.setNominativo( dto.getDesDebitore() );
		target.setCFDebitore( dto.getCfDebitore() );
		target.setCodiceMAV( dto.getCodiceMAV() );
		target.setRifDebito( dto.getRifDebito() );
		target.setNomeSupporto( dto.getNomeSupporto() );
		target.setPagamento( cdtMapper.resolve( dto.getPagamento(), PagDACPagamenti.class ) );
		target.setDataIns( dto.getDataIns() );
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Runs after every setter, with the source DTO and the filled DAC. copyFieldsFromDtoToDac
		// does not make this call.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACImportPagamenti[] toDAC(PagDTOImportPagamenti[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// The DAC-direction batch variants load no cache. They only loop and delegate each element
		// to toDAC.
		PagDACImportPagamenti[] tmp = new PagDACImportPagamenti[ dtos.length ];
		int i = 0;
		for ( PagDTOImportPagamenti item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACImportPagamenti> toDAC(List<PagDTOImportPagamenti> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<PagDACImportPagamenti> list = new ArrayList<PagDACImportPagamenti>( dtoList.size() );
		for ( PagDTOImportPagamenti item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACImportPagamenti> toDACList(PagDTOImportPagamenti[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACImportPagamenti> list = new ArrayList<PagDACImportPagamenti>( dtos.length );
		for ( PagDTOImportPagamenti item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACImportPagamenti[] toDACArray(List<PagDTOImportPagamenti> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACImportPagamenti[] tmp = new PagDACImportPagamenti[ dtoList.size() ];
		int i = 0;
		for ( PagDTOImportPagamenti item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACImportPagamenti copyFieldsFromDtoToDac(PagDTOImportPagamenti dto, PagDACImportPagamenti dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// Every property is overwritten unconditionally, including pkid, CRUD and the audit
		// fields, so a null in the DTO replaces the DAC's value.
		dac.setStato( dto.getStato() );
		dac.setImportazione( cdtMapper.resolve( dto.getImportazione(), PagDACImport.class ) );
		dac.setProgressivo( dto.getProgressivo() );
		dac.setDataPagamento( dto.getDataPagamento() );
		dac.setImporto( dto.getImporto() );
		dac.setCodiceOcr( dto.getCodiceOcr() );
		dac.setCodicePosizioneContabile( dto.getCodicePosizioneContabile() );
		dac.setNumCcBeneficiario( dto.getNumCcBeneficiario() );
		dac.setDataAccredito( dto.getDataAccredito() );
		dac.setCausale( dto.getCausale() );
		dac.setAbiEsattrice( dto.getAbiEsattrice() );
		dac.setCabEsattrice( dto.getCabEsattrice() );
		dac.setNominativo( dto.getDesDebitore() );
		dac.setCFDebitore( dto.getCfDebitore() );
		dac.setCodiceMAV( dto.getCodiceMAV() );
		dac.setRifDebito( dto.getRifDebito() );
		dac.setNomeSupporto( dto.getNomeSupporto() );
		dac.setPagamento( cdtMapper.resolve( dto.getPagamento(), PagDACPagamenti.class ) );
		dac.setDataIns( dto.getDataIns() );
		dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		dac.setCountUpd( dto.getCountUpd() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}

/*
 * Converts PagDACMandatiSepa records and PagDTOMandatiSepa objects into each other, singly or in
 * arrays and lists. The debtor, creditor, contract, signature and first-use properties are copied
 * value for value, in the same order both ways. The two anagrafica references, the two accesso
 * references and the insert and update user ids pass through cdtMapper. DAC-to-DTO conversion of a
 * single object can stop early on a proxy, and the DTO-bound batches call loadUserLogCache once
 * before converting element by element.
 */
package it.normenix.suite.pagamenti.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.pagamenti.pri.dto.PagDTOMandatiSepa;
import it.saga.library.territorio.TerDACAccessi;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.pagamenti.sepa.PagDACMandatiSepa;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACMandatiSepa and PagDTOMandatiSepa in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagMandatiSepaMapperImpl extends PagMandatiSepaMapper {

	/**
	 * Instance obtained from the MapStruct factory; it converts the four references and the two
	 * user ids and performs the proxy and cache steps.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOMandatiSepa toDTO(PagDACMandatiSepa dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOMandatiSepa target = new PagDTOMandatiSepa();
		// A non-null resolveProxy result returns the target before any of the copies below run.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		// Direct copies from here to dataPrimoUso: each DTO property receives the DAC getter's
		// value unchanged. A property added to both types needs a line in toDTO, toDAC and
		// copyFieldsFromDtoToDac.
		target.setMandateId( dac.getMandateId() );
		target.setDebtorName( dac.getDebtorName() );
		target.setDebtorAddress( dac.getDebtorAddress() );
		target.setDebtorCity( dac.getDebtorCity() );
		target.setDebtorCap( dac.getDebtorCap() );
		target.setDebtorCountry( dac.getDebtorCountry() );
		target.setDebtorIban( dac.getDebtorIban() );
		target.setDebtorBankBic( dac.getDebtorBankBic() );
		target.setCreditorName( dac.getCreditorName() );
		target.setCreditorId( dac.getCreditorId() );
		target.setCreditorAddress( dac.getCreditorAddress() );
		target.setCreditorCitu( dac.getCreditorCitu() );
		target.setCreditorCap( dac.getCreditorCap() );
		target.setCreditorCountry( dac.getCreditorCountry() );
		target.setPaymentType( dac.getPaymentType() );
		target.setSignaturePlace( dac.getSignaturePlace() );
		target.setSignatureDate( dac.getSignatureDate() );
		target.setDebtorId( dac.getDebtorId() );
		target.setContractDebtorName( dac.getContractDebtorName() );
		target.setContractDebtorId( dac.getContractDebtorId() );
		target.setContractCredtorName( dac.getContractCredtorName() );
		target.setContractCredtorId( dac.getContractCredtorId() );
		target.setContractId( dac.getContractId() );
		target.setContractDescription( dac.getContractDescription() );
		target.setPrimoUtilizzo( dac.getPrimoUtilizzo() );
		target.setDataPrimoUso( dac.getDataPrimoUso() );
		// The debtor and creditor anagrafica and both accesso references become primary-key lite
		// values; toDAC resolves the first two to An1DACAnagrafeUnica and the last two to
		// TerDACAccessi.
		target.setAnagraficaDebt( cdtMapper.toCdtDTOPkLite( dac.getAnagraficaDebt() ) );
		target.setAnagraficaCred( cdtMapper.toCdtDTOPkLite( dac.getAnagraficaCred() ) );
		target.setAccessoDebt( cdtMapper.toCdtDTOPkLite( dac.getAccessoDebt() ) );
		target.setAccessoCred( cdtMapper.toCdtDTOPkLite( dac.getAccessoCred() ) );
		target.setDataIns( dac.getDataIns() );
		// User ids go through toCdtDTOUserLog; in batch conversion, loadUserLogCache has already
		// run for the whole input by this point.
		target.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
		target.setDataUpd( dac.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
		target.setCountUpd( dac.getCountUpd() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// resolveToString comes after all setters and is skipped on the proxy return.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOMandatiSepa[] toDTO(PagDACMandatiSepa[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		PagDTOMandatiSepa[] tmp = new PagDTOMandatiSepa[ dacs.length ];
		// Called once with the empty result array before the loop. With three mandates, for
		// example, it runs once and toDTO then runs three times, filling indexes 0, 1 and 2 in
		// input order.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACMandatiSepa item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOMandatiSepa> toDTO(List<PagDACMandatiSepa> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<PagDTOMandatiSepa> list = new ArrayList<PagDTOMandatiSepa>( dacList.size() );
		// List form of the same once-per-batch setup, made before any element is added.
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACMandatiSepa item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOMandatiSepa> toDTOList(PagDACMandatiSepa[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOMandatiSepa> list = new ArrayList<PagDTOMandatiSepa>( dacs.length );
		// Takes an array and returns a list; the list is presized to dacs.length, and
		// loadUserLogCache receives it while it is still empty.
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACMandatiSepa item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOMandatiSepa[] toDTOArray(List<PagDACMandatiSepa> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOMandatiSepa[] tmp = new PagDTOMandatiSepa[ dacList.size() ];
		// Takes a list and returns an array; the array is sized from dacList.size(), so each index
		// receives exactly one toDTO result.
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACMandatiSepa item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACMandatiSepa toDAC(PagDTOMandatiSepa dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		// There is no proxy check in this direction: a new DAC is always created and every
		// property is set, then resolveFakeProxy takes the DTO first and the DAC second.
		PagDACMandatiSepa target = new PagDACMandatiSepa();
		target.setMandateId( dto.getMandateId() );
		target.setDebtorName( dto.getDebtorName() );
		target.setDebtorAddress( dto.getDebtorAddress() );
		target.setDebtorCity( dto.getDebtorCity() );
		target.setDebtorCap( dto.getDebtorCap() );
		target.setDebtorCountry( dto.getDebtorCountry() );
		target.setDebtorIban( dto.getDebtorIban() );
		target.setDebtorBankBic( dto.getDebtorBankBic() );
		target.setCreditorName( dto.getCreditorName() );
		target.setCreditorId( dto.getCreditorId() );
		target.setCreditorAddress( dto.getCreditorAddress() );
		target.setCreditorCitu( dto.getCreditorCitu() );
		target.setCreditorCap( dto.getCreditorCap() );
		target.setCreditorCountry( dto.getCreditorCountry() );
		target.setPaymentType( dto.getPaymentType() );
		target.setSignaturePlace( dto.getSignaturePlace() );
		target.setSignatureDate( dto.getSignatureDate() );
		target.setDebtorId( dto.getDebtorId() );
		target.setContractDebtorName( dto.getContractDebtorName() );
		target.setContractDebtorId( dto.getContractDebtorId() );
		target.setContractCredtorName( dto.getContractCredtorName() );
		target.setContractCredtorId( dto.getContractCredtorId() );
		target.setContractId( dto.getContractId() );
		target.setContractDescription( dto.getContractDescription() );
		target.setPrimoUtilizzo( dto.getPrimoUtilizzo() );
		target.setDataPrimoUso( dto.getDataPrimoUso() );
		// Each reference is resolved with the DAC class its setter needs: debtor and creditor
		// share An1DACAnagrafeUnica, and both accessi share TerDACAccessi.
		target.setAnagraficaDebt( cdtMapper.resolve( dto.getAnagraficaDebt(), An1DACAnagrafeUnica.class ) );
		target.setAnagraficaCred( cdtMapper.resolve( dto.getAnagraficaCred(), An1DACAnagrafeUnica.class ) );
		target.setAccessoDebt( cdtMapper.resolve( dto.getAccessoDebt(), TerDACAccessi.class ) );
		target.setAccessoCred( cdtMapper.resolve( dto.getAccessoCred(), TerDACAccessi.class ) );
		target.setDataIns( dto.getDataIns() );
		// The user ids come back as Long through resolve with Long.class.
		target.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
		target.setDataUpd( dto.getDataUpd() );
		target.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
		target.setCountUpd( dto.getCountUpd() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACMandatiSepa[] toDAC(PagDTOMandatiSepa[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// DAC-bound batches skip loadUserLogCache. Each position holds toDAC of the same input
		// position, and a null element gives null.
		PagDACMandatiSepa[] tmp = new PagDACMandatiSepa[ dtos.length ];
		int i = 0;
		for ( PagDTOMandatiSepa item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACMandatiSepa> toDAC(List<PagDTOMandatiSepa> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		// Same element-by-element delegation, here into a list presized to the input.
		List<PagDACMandatiSepa> list = new ArrayList<PagDACMandatiSepa>( dtoList.size() );
		for ( PagDTOMandatiSepa item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACMandatiSepa> toDACList(PagDTOMandatiSepa[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACMandatiSepa> list = new ArrayList<PagDACMandatiSepa>( dtos.length );
		for ( PagDTOMandatiSepa item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACMandatiSepa[] toDACArray(List<PagDTOMandatiSepa> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACMandatiSepa[] tmp = new PagDACMandatiSepa[ dtoList.size() ];
		int i = 0;
		for ( PagDTOMandatiSepa item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	/**
	 * Writes into the caller's dac and returns it. A null dto returns null and leaves dac as it
	 * was, and a non-null dto with a null dac fails at the first setter. It sets the same
	 * properties as toDAC, but no resolveFakeProxy call follows.
	 */
	@Override
	public PagDACMandatiSepa copyFieldsFromDtoToDac(PagDTOMandatiSepa dto, PagDACMandatiSepa dac) throws WebException {
		if ( dto == null ) {
			return null;
		}

		dac.setMandateId( dto.getMandateId() );
		dac.setDebtorName( dto.getDebtorName() );
		dac.setDebtorAddress( dto.getDebtorAddress() );
		dac.setDebtorCity( dto.getDebtorCity() );
		dac.setDebtorCap( dto.getDebtorCap() );
		dac.setDebtorCountry( dto.getDebtorCountry() );
		dac.setDebtorIban( dto.getDebtorIban() );
		dac.setDebtorBankBic( dto.getDebtorBankBic() );
		dac.setCreditorName( dto.getCreditorName() );
		dac.setCreditorId( dto.getCreditorId() );
		dac.setCreditorAddress( dto.getCreditorAddress() );
		dac.setCreditorCitu( dto.getCreditorCitu() );
		dac.setCreditorCap( dto.getCreditorCap() );
		dac.setCreditorCountry( dto.getCreditorCountry() );
		dac.setPaymentType( dto.getPaymentType() );
		dac.setSignaturePlace( dto.getSignaturePlace() );
		dac.setSignatureDate( dto.getSignatureDate() );
		dac.setDebtorId( dto.getDebtorId() );
		dac.setContractDebtorName( dto.getContractDebtorName() );
		dac.setContractDebtorId( dto.getContractDebtorId() );
		dac.setContractCredtorName( dto.getContractCredtorName() );
		dac.setContractCredtorId( dto.getContractCredtorId() );
		dac.setContractId( dto.getContractId() );
		dac.setContractDescription( dto.getContractDescription() );
		dac.setPrimoUtilizzo( dto.getPrimoUtilizzo() );
		dac.setDataPrimoUso( dto.getDataPrimoUso() );
		dac.setAnagraficaDebt( cdtMapper.resolve( dto.getAnagraficaDebt(), An1DACAnagrafeUnica.class ) );
		dac.setAnagraficaCred( cdtMapper.resolve( dto.getAnagraficaCred(), An1DACAnagrafeUnica.class ) );
		dac.setAccessoDebt( cdtMapper.resolve( dto.getAccessoDebt(), TerDACAccessi.class ) );
		dac.setAccessoCred( cdtMapper.resolve( dto.getAccessoCred(), TerDACAccessi.class ) );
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

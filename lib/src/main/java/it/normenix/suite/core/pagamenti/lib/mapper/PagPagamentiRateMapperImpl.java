/*
 * Maps the payment-instalment record between its DAC and DTO forms. The amount (importo) and date
 * (data) are copied as they are, as are pkid, messages and CRUD. The three references (rata,
 * docTestata, pagamento) become CdtDTOPkLite on the DTO side. On the way back, cdtMapper.resolve
 * turns them into PagDACRate, PagDACDocTestata and PagDACPagamenti. Each array or list variant
 * loops over the single-object method, and each DTO collection variant first calls
 * loadUserLogCache with the empty output and the input. copyFieldsFromDtoToDac repeats the
 * DAC-side copy on an object the caller supplies.
 */
package it.normenix.suite.core.pagamenti.lib.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.pagamenti.lib.dto.PagDTOPagamentiRate;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.pagamenti.PagDACDocTestata;
import it.saga.pubblici.pagamenti.PagDACPagamenti;
import it.saga.pubblici.pagamenti.PagDACPagamentiRate;
import it.saga.pubblici.pagamenti.PagDACRate;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Converts between PagDACPagamentiRate and PagDTOPagamentiRate in both directions, property by property where both sides
 * hold it. Every method returns null for null input; the array and list variants keep input order.
 */
public class PagPagamentiRateMapperImpl extends PagPagamentiRateMapper {

	/**
	 * Each instance gets its own helper through MapStruct's Mappers factory; this one converts the
	 * references and runs the proxy steps.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public PagDTOPagamentiRate toDTO(PagDACPagamentiRate dac) throws WebException {
		if ( dac == null ) {
			return null;
		}

		PagDTOPagamentiRate target = new PagDTOPagamentiRate();
		// A non-null answer returns the DTO with nothing copied, references included; the copy
		// below runs only on a null answer.
		if ( cdtMapper.resolveProxy(target, dac) != null ) { return target; }
		// The three references go through toCdtDTOPkLite, so the DTO carries the lite reference
		// type (CdtDTOPkLite) instead of the full DAC objects.
		target.setRata( cdtMapper.toCdtDTOPkLite( dac.getRata() ) );
		target.setDocTestata( cdtMapper.toCdtDTOPkLite( dac.getDocTestata() ) );
		target.setPagamento( cdtMapper.toCdtDTOPkLite( dac.getPagamento() ) );
		target.setImporto( dac.getImporto() );
		target.setData( dac.getData() );
		target.setPkid( dac.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
		target.setCRUD( dac.getCRUD() );
		// Runs last, with the DTO already holding every copied property.
		CdtMapper.resolveToString( target, dac );

		return target;
	}

	@Override
	public PagDTOPagamentiRate[] toDTO(PagDACPagamentiRate[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		// One slot per input element in the same order; null elements stay null because toDTO
		// returns null for them.
		PagDTOPagamentiRate[] tmp = new PagDTOPagamentiRate[ dacs.length ];
		// Called once, before any element is converted, while the output is still empty.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for ( PagDACPagamentiRate item : dacs ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDTOPagamentiRate> toDTO(List<PagDACPagamentiRate> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// Presized to the input; items are appended in input order, and a null item adds a null.
		List<PagDTOPagamentiRate> list = new ArrayList<PagDTOPagamentiRate>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( PagDACPagamentiRate item : dacList ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public List<PagDTOPagamentiRate> toDTOList(PagDACPagamentiRate[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<PagDTOPagamentiRate> list = new ArrayList<PagDTOPagamentiRate>( dacs.length );
		cdtMapper.loadUserLogCache(list, dacs);
		for ( PagDACPagamentiRate item : dacs ) {
			list.add( toDTO( item ) );
		}

		return list;
	}

	@Override
	public PagDTOPagamentiRate[] toDTOArray(List<PagDACPagamentiRate> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		PagDTOPagamentiRate[] tmp = new PagDTOPagamentiRate[ dacList.size() ];
		cdtMapper.loadUserLogCache(tmp, dacList);
		int i = 0;
		for ( PagDACPagamentiRate item : dacList ) {
			tmp[i] = toDTO( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACPagamentiRate toDAC(PagDTOPagamentiRate dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

		PagDACPagamentiRate target = new PagDACPagamentiRate();
		// Each reference is resolved with the DAC class it must become: rata to PagDACRate,
		// docTestata to PagDACDocTestata, pagamento to PagDACPagamenti.
		target.setRata( cdtMapper.resolve( dto.getRata(), PagDACRate.class ) );
		target.setDocTestata( cdtMapper.resolve( dto.getDocTestata(), PagDACDocTestata.class ) );
		target.setPagamento( cdtMapper.resolve( dto.getPagamento(), PagDACPagamenti.class ) );
		target.setImporto( dto.getImporto() );
		target.setData( dto.getData() );
		target.setPkid( dto.getPkid() );
		target.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		target.setCRUD( dto.getCRUD() );
		// Runs only after every property above is set on the new DAC.
		cdtMapper.resolveFakeProxy( dto, target );

		return target;
	}

	@Override
	public PagDACPagamentiRate[] toDAC(PagDTOPagamentiRate[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Output index i holds the conversion of input index i; a null input element yields a null
		// slot.
		PagDACPagamentiRate[] tmp = new PagDACPagamentiRate[ dtos.length ];
		int i = 0;
		for ( PagDTOPagamentiRate item : dtos ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public List<PagDACPagamentiRate> toDAC(List<PagDTOPagamentiRate> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		// Unlike the DTO direction, the DAC collection variants make no loadUserLogCache call
		// before the loop.
		List<PagDACPagamentiRate> list = new ArrayList<PagDACPagamentiRate>( dtoList.size() );
		for ( PagDTOPagamentiRate item : dtoList ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public List<PagDACPagamentiRate> toDACList(PagDTOPagamentiRate[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<PagDACPagamentiRate> list = new ArrayList<PagDACPagamentiRate>( dtos.length );
		for ( PagDTOPagamentiRate item : dtos ) {
			list.add( toDAC( item ) );
		}

		return list;
	}

	@Override
	public PagDACPagamentiRate[] toDACArray(List<PagDTOPagamentiRate> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		PagDACPagamentiRate[] tmp = new PagDACPagamentiRate[ dtoList.size() ];
		int i = 0;
		for ( PagDTOPagamentiRate item : dtoList ) {
			tmp[i] = toDAC( item );
			i++;
		}

		return tmp;
	}

	@Override
	public PagDACPagamentiRate copyFieldsFromDtoToDac(PagDTOPagamentiRate dto, PagDACPagamentiRate dac) throws WebException {
		// A null dto returns null and leaves dac unchanged; with a non-null dto, dac must not be
		// null.
		if ( dto == null ) {
			return null;
		}

		// Overwrites all eight properties of the caller's dac, references resolved as in toDAC,
		// but skips resolveFakeProxy; the same dac object is returned.
		dac.setRata( cdtMapper.resolve( dto.getRata(), PagDACRate.class ) );
		dac.setDocTestata( cdtMapper.resolve( dto.getDocTestata(), PagDACDocTestata.class ) );
		dac.setPagamento( cdtMapper.resolve( dto.getPagamento(), PagDACPagamenti.class ) );
		dac.setImporto( dto.getImporto() );
		dac.setData( dto.getData() );
		dac.setPkid( dto.getPkid() );
		dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
		dac.setCRUD( dto.getCRUD() );

		return dac;
	}
}

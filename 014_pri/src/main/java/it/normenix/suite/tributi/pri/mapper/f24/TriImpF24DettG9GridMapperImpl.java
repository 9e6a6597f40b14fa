/*
 * Converts TriDACImpF24DettG9 objects to TriDTOImpF24DettG9Grid rows and back, copying the
 * messages container and the plain fields one by one. Every array and list method delegates to the
 * single-element toDTO or toDAC. A changed field list must therefore be edited in toDTO, toDAC and
 * copyFieldsFromDtoToDac. In the DTO direction, cdtMapper.resolveProxy can supply the result
 * first. No batch method here calls cdtMapper.loadUserLogCache.
 */
package it.normenix.suite.tributi.pri.mapper.f24;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24DettG9Grid;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24DettG9;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACImpF24DettG9 and TriDTOImpF24DettG9Grid, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriImpF24DettG9GridMapperImpl extends TriImpF24DettG9GridMapper
{

	/**
	 * Instance obtained through MapStruct's Mappers lookup; here it serves only resolveProxy,
	 * while resolveToString is called statically on the class.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions: toMsgDTOContainer toward the DTO,
	 * toMsgDacContainer toward the DAC.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTOImpF24DettG9Grid toDTO(TriDACImpF24DettG9 dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOImpF24DettG9Grid triDTOImpF24DettG9Grid = new TriDTOImpF24DettG9Grid();
		// A non-null return from resolveProxy becomes the result, and the new DTO built above is
		// dropped before any field is copied. Only a null return lets the copy below and
		// resolveToString run.
		TriDTOImpF24DettG9Grid target = cdtMapper.resolveProxy(triDTOImpF24DettG9Grid, dac);
		if (target != null) {
			return target;
		}
		triDTOImpF24DettG9Grid.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOImpF24DettG9Grid.setCRUD(dac.getCRUD());
		triDTOImpF24DettG9Grid.setPkid(dac.getPkid());
		triDTOImpF24DettG9Grid.setStato(dac.getStato());
		triDTOImpF24DettG9Grid.setProgRipOrig(dac.getProgRipOrig());
		triDTOImpF24DettG9Grid.setDataRipOrig(dac.getDataRipOrig());
		triDTOImpF24DettG9Grid.setImportoDebito(dac.getImportoDebito());
		triDTOImpF24DettG9Grid.setAnnoRif(dac.getAnnoRif());
		triDTOImpF24DettG9Grid.setCodTributo(dac.getCodTributo());
		triDTOImpF24DettG9Grid.setCodiceFiscale(dac.getCodiceFiscale());
		triDTOImpF24DettG9Grid.setTipoImposta(dac.getTipoImposta());
		// Runs after all setters, so it sees the fully populated DTO; it is skipped with them
		// whenever the proxy path returned early.
		CdtMapper.resolveToString(triDTOImpF24DettG9Grid, dac);
		return triDTOImpF24DettG9Grid;
	}

	@Override
	public TriDTOImpF24DettG9Grid[] toDTO(TriDACImpF24DettG9[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The output has the input's length, and slot i holds element i converted. A null element
		// yields a null slot because toDTO(null) returns null, e.g. [a, null, b] becomes [A, null,
		// B]. An empty array gives an empty array, not null.
		TriDTOImpF24DettG9Grid[] tmp = new TriDTOImpF24DettG9Grid[dacs.length];
		int i = 0;
		for (TriDACImpF24DettG9 item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOImpF24DettG9Grid> toDTO(List<TriDACImpF24DettG9> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// Sized to the input so the list does not grow while filling; entries follow the input's
		// iteration order, nulls included.
		List<TriDTOImpF24DettG9Grid> list = new ArrayList<>(dacs.size());
		for (TriDACImpF24DettG9 item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOImpF24DettG9Grid> toDTOList(TriDACImpF24DettG9[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOImpF24DettG9Grid> list = new ArrayList<>(dacs.length);
		for (TriDACImpF24DettG9 item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOImpF24DettG9Grid[] toDTOArray(List<TriDACImpF24DettG9> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOImpF24DettG9Grid[] tmp = new TriDTOImpF24DettG9Grid[dacs.size()];
		int i = 0;
		for (TriDACImpF24DettG9 item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACImpF24DettG9 toDAC(TriDTOImpF24DettG9Grid dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC is built on every call with no proxy lookup, so converting the same DTO twice
		// yields two distinct objects.
		TriDACImpF24DettG9 d = new TriDACImpF24DettG9();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setStato(dto.getStato());
		d.setProgRipOrig(dto.getProgRipOrig());
		d.setDataRipOrig(dto.getDataRipOrig());
		d.setImportoDebito(dto.getImportoDebito());
		d.setAnnoRif(dto.getAnnoRif());
		d.setCodTributo(dto.getCodTributo());
		d.setCodiceFiscale(dto.getCodiceFiscale());
		d.setTipoImposta(dto.getTipoImposta());
		return d;
	}

	@Override
	public TriDACImpF24DettG9[] toDAC(TriDTOImpF24DettG9Grid[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACImpF24DettG9[] tmp = new TriDACImpF24DettG9[dtos.length];
		int i = 0;
		for (TriDTOImpF24DettG9Grid item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACImpF24DettG9> toDAC(List<TriDTOImpF24DettG9Grid> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACImpF24DettG9> list = new ArrayList<>(dtos.size());
		for (TriDTOImpF24DettG9Grid item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACImpF24DettG9> toDACList(TriDTOImpF24DettG9Grid[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACImpF24DettG9> list = new ArrayList<>(dtos.length);
		for (TriDTOImpF24DettG9Grid item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACImpF24DettG9[] toDACArray(List<TriDTOImpF24DettG9Grid> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACImpF24DettG9[] tmp = new TriDACImpF24DettG9[dtos.size()];
		int i = 0;
		for (TriDTOImpF24DettG9Grid item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes into the caller's dac and returns that same instance. A null dto leaves dac untouched
	 * and returns null. A null dac with a non-null dto fails with NullPointerException at the
	 * first setter.
	 */
	@Override
	public TriDACImpF24DettG9 copyFieldsFromDtoToDac(TriDTOImpF24DettG9Grid dto, TriDACImpF24DettG9 dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// The container already held by dac is replaced, not merged, with the one converted from
		// the DTO.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setStato(dto.getStato());
		dac.setProgRipOrig(dto.getProgRipOrig());
		dac.setDataRipOrig(dto.getDataRipOrig());
		dac.setImportoDebito(dto.getImportoDebito());
		dac.setAnnoRif(dto.getAnnoRif());
		dac.setCodTributo(dto.getCodTributo());
		dac.setCodiceFiscale(dto.getCodiceFiscale());
		dac.setTipoImposta(dto.getTipoImposta());
		return dac;
	}

}

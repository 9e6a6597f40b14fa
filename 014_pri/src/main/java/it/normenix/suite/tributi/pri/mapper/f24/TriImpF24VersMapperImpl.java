/*
 * Converts the same TriDACImpF24VersTest objects as the grid mapper, but into TriDTOImpF24Vers and
 * back. It carries the plain fields, the messages container and the impF24Test and anagrafica
 * links, as key references toward the DTO. No ideFile value is derived from the link. Array and
 * list methods delegate to the single-element toDTO and toDAC. DTO batches call
 * cdtMapper.loadUserLogCache once before any element is mapped.
 */
package it.normenix.suite.tributi.pri.mapper.f24;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.f24.TriDTOImpF24Vers;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24Test;
import it.saga.pubblici.tributi.importTRI.f24.TriDACImpF24VersTest;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACImpF24VersTest and TriDTOImpF24Vers, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriImpF24VersMapperImpl extends TriImpF24VersMapper
{

	/**
	 * Instance used for resolveProxy, loadUserLogCache and resolve; resolveToString and
	 * toCdtDTOPkLite are static on CdtMapper.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTOImpF24Vers toDTO(TriDACImpF24VersTest dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOImpF24Vers dto = new TriDTOImpF24Vers();
		// Whenever resolveProxy returns an object, that object is the result and nothing below
		// runs. A null return means the fields are copied onto the new DTO.
		TriDTOImpF24Vers target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		// Both links become key references; the reverse mapping resolves them with
		// TriDACImpF24Test.class and An1DACAnagrafeUnica.class.
		dto.setImpF24Test(CdtMapper.toCdtDTOPkLite(dac.getImpF24Test()));
		dto.setAnagrafica(CdtMapper.toCdtDTOPkLite(dac.getAnagrafica()));
		dto.setDataRipartizione(dac.getDataRipartizione());
		dto.setDataBonifico(dac.getDataBonifico());
		dto.setCodiceFiscale(dac.getCodiceFiscale());
		dto.setDataRiscossione(dac.getDataRiscossione());
		dto.setNome(dac.getNome());
		dto.setSecondoCodFis(dac.getSecondoCodFis());
		dto.setCodSecCodFis(dac.getCodSecCodFis());
		dto.setNoteOperatore(dac.getNoteOperatore());
		dto.setIdeUnivocoAppEsterna(dac.getIdeUnivocoAppEsterna());
		// Runs after every setter, on the DTO that is then returned.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	@Override
	public TriDTOImpF24Vers[] toDTO(TriDACImpF24VersTest[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOImpF24Vers[] tmp = new TriDTOImpF24Vers[dacs.length];
		// Called once per batch with the empty target and full source, ahead of the element loop;
		// a direct toDTO(dac) call does not trigger it.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// The separate counter keeps output slot i aligned with input element i; a null input
		// element becomes a null output slot.
		for (TriDACImpF24VersTest item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTOImpF24Vers> toDTO(List<TriDACImpF24VersTest> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOImpF24Vers> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACImpF24VersTest item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTOImpF24Vers> toDTOList(TriDACImpF24VersTest[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOImpF24Vers> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACImpF24VersTest item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTOImpF24Vers[] toDTOArray(List<TriDACImpF24VersTest> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOImpF24Vers[] tmp = new TriDTOImpF24Vers[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACImpF24VersTest item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACImpF24VersTest toDAC(TriDTOImpF24Vers dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC is built on each call with no proxy lookup, so two conversions of one DTO
		// produce distinct objects.
		TriDACImpF24VersTest d = new TriDACImpF24VersTest();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		// Each reference is turned back into a DAC object of the named class by cdtMapper.resolve.
		d.setImpF24Test(cdtMapper.resolve(dto.getImpF24Test(), TriDACImpF24Test.class));
		d.setAnagrafica(cdtMapper.resolve(dto.getAnagrafica(), An1DACAnagrafeUnica.class));
		d.setDataRipartizione(dto.getDataRipartizione());
		d.setDataBonifico(dto.getDataBonifico());
		d.setCodiceFiscale(dto.getCodiceFiscale());
		d.setDataRiscossione(dto.getDataRiscossione());
		d.setNome(dto.getNome());
		d.setSecondoCodFis(dto.getSecondoCodFis());
		d.setCodSecCodFis(dto.getCodSecCodFis());
		d.setNoteOperatore(dto.getNoteOperatore());
		d.setIdeUnivocoAppEsterna(dto.getIdeUnivocoAppEsterna());
		return d;
	}

	@Override
	public TriDACImpF24VersTest[] toDAC(TriDTOImpF24Vers[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC-direction batches skip loadUserLogCache and only loop over toDAC; an empty input
		// gives an empty result, not null.
		TriDACImpF24VersTest[] tmp = new TriDACImpF24VersTest[dtos.length];
		int i = 0;
		for (TriDTOImpF24Vers item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACImpF24VersTest> toDAC(List<TriDTOImpF24Vers> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACImpF24VersTest> list = new ArrayList<>(dtos.size());
		for (TriDTOImpF24Vers item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACImpF24VersTest> toDACList(TriDTOImpF24Vers[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACImpF24VersTest> list = new ArrayList<>(dtos.length);
		for (TriDTOImpF24Vers item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACImpF24VersTest[] toDACArray(List<TriDTOImpF24Vers> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACImpF24VersTest[] tmp = new TriDACImpF24VersTest[dtos.size()];
		int i = 0;
		for (TriDTOImpF24Vers item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Writes into the given dac and returns it. A null dto returns null and leaves dac unchanged.
	 * A non-null dto with a null dac throws NullPointerException at setMessages.
	 */
	@Override
	public TriDACImpF24VersTest copyFieldsFromDtoToDac(TriDTOImpF24Vers dto, TriDACImpF24VersTest dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setImpF24Test(cdtMapper.resolve(dto.getImpF24Test(), TriDACImpF24Test.class));
		dac.setAnagrafica(cdtMapper.resolve(dto.getAnagrafica(), An1DACAnagrafeUnica.class));
		dac.setDataRipartizione(dto.getDataRipartizione());
		dac.setDataBonifico(dto.getDataBonifico());
		dac.setCodiceFiscale(dto.getCodiceFiscale());
		dac.setDataRiscossione(dto.getDataRiscossione());
		dac.setNome(dto.getNome());
		dac.setSecondoCodFis(dto.getSecondoCodFis());
		dac.setCodSecCodFis(dto.getCodSecCodFis());
		dac.setNoteOperatore(dto.getNoteOperatore());
		dac.setIdeUnivocoAppEsterna(dto.getIdeUnivocoAppEsterna());
		return dac;
	}

}

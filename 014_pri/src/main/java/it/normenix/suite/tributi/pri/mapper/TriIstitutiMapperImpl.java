/*
 * Converts records between TriDACIstituti and TriDTOIstituti both ways, singly or as arrays and
 * lists. Collection methods size their result to the input and map each element through the
 * single-object method, so order is kept and null elements stay null. Besides the common audit
 * fields, the linked anagrafica is converted in both directions. It becomes a lite key DTO on the
 * way out and is resolved back to An1DACAnagrafeUnica on the way in. idAnagrafica is copied on its
 * own alongside it.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTOIstituti;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.tributi.TriDACIstituti;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACIstituti and TriDTOIstituti, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriIstitutiMapperImpl extends TriIstitutiMapper
{

	/**
	 * Obtained from the MapStruct Mappers factory at construction and used by every method for
	 * user logs, proxies, the user log cache and anagrafica resolution.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Returns null for a null DAC. If cdtMapper.resolveProxy returns a non-null object, that
	 * object is returned instead of the fresh DTO and no fields are copied. Otherwise all fields
	 * are copied and resolveToString runs last.
	 */
	@Override
	public TriDTOIstituti toDTO(TriDACIstituti dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTOIstituti triDTOIstituti = new TriDTOIstituti();
		TriDTOIstituti target = cdtMapper.resolveProxy(triDTOIstituti, dac);
		if (target != null) {
			return target;
		}
		triDTOIstituti.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTOIstituti.setCRUD(dac.getCRUD());
		triDTOIstituti.setPkid(dac.getPkid());
		triDTOIstituti.setDataIns(dac.getDataIns());
		// Both audit users go through toCdtDTOUserLog instead of being copied as raw ids.
		triDTOIstituti.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTOIstituti.setDataUpd(dac.getDataUpd());
		triDTOIstituti.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTOIstituti.setCountUpd(dac.getCountUpd());
		triDTOIstituti.setCod(dac.getCod());
		triDTOIstituti.setDes(dac.getDes());
		triDTOIstituti.setCodificaPerExport(dac.getCodificaPerExport());
		triDTOIstituti.setIdAnagrafica(dac.getIdAnagrafica());
		// The anagrafica goes through the static CdtMapper.toCdtDTOPkLite. idAnagrafica above is a
		// plain copy, so the DTO carries both.
		triDTOIstituti.setAnagrafica(CdtMapper.toCdtDTOPkLite(dac.getAnagrafica()));
		CdtMapper.resolveToString(triDTOIstituti, dac);
		return triDTOIstituti;
	}

	/**
	 * Element i of the result is toDTO(dacs[i]). For example, {a, null} becomes {A, null}, and an
	 * empty input gives an empty array.
	 */
	@Override
	public TriDTOIstituti[] toDTO(TriDACIstituti[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOIstituti[] tmp = new TriDTOIstituti[dacs.length];
		// Called once with the unfilled result and every source, before any element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACIstituti item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Same per-element rule for lists. The ArrayList is presized to the input, so it never grows
	 * while filling.
	 */
	@Override
	public List<TriDTOIstituti> toDTO(List<TriDACIstituti> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOIstituti> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACIstituti item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array in, list out, with the same steps as the array overload.
	 */
	@Override
	public List<TriDTOIstituti> toDTOList(TriDACIstituti[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTOIstituti> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACIstituti item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List in, array out. i follows the list's iteration order.
	 */
	@Override
	public TriDTOIstituti[] toDTOArray(List<TriDACIstituti> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTOIstituti[] tmp = new TriDTOIstituti[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACIstituti item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC from one DTO. It has no proxy check, and resolveCountUpd runs last.
	 */
	@Override
	public TriDACIstituti toDAC(TriDTOIstituti dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		TriDACIstituti d = new TriDACIstituti();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCod(dto.getCod());
		d.setDes(dto.getDes());
		d.setCodificaPerExport(dto.getCodificaPerExport());
		d.setIdAnagrafica(dto.getIdAnagrafica());
		// Reverses toCdtDTOPkLite. cdtMapper.resolve turns the DTO's anagrafica back into an
		// An1DACAnagrafeUnica.
		d.setAnagrafica(cdtMapper.resolve(dto.getAnagrafica(), An1DACAnagrafeUnica.class));
		// Called after setCountUpd has already copied the DTO value.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC-bound collection overloads make no loadUserLogCache call. Null elements map to null.
	 */
	@Override
	public TriDACIstituti[] toDAC(TriDTOIstituti[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACIstituti[] tmp = new TriDACIstituti[dtos.length];
		int i = 0;
		for (TriDTOIstituti item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACIstituti> toDAC(List<TriDTOIstituti> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACIstituti> list = new ArrayList<>(dtos.size());
		for (TriDTOIstituti item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACIstituti> toDACList(TriDTOIstituti[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACIstituti> list = new ArrayList<>(dtos.length);
		for (TriDTOIstituti item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACIstituti[] toDACArray(List<TriDTOIstituti> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACIstituti[] tmp = new TriDACIstituti[dtos.size()];
		int i = 0;
		for (TriDTOIstituti item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the caller's DAC instead of a new one and returns it. A null DTO returns null with the
	 * DAC untouched, and a null DAC with a non-null DTO throws NullPointerException. The field
	 * steps match toDAC.
	 */
	@Override
	public TriDACIstituti copyFieldsFromDtoToDac(TriDTOIstituti dto, TriDACIstituti dac) throws WebException
	{
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setCod(dto.getCod());
		dac.setDes(dto.getDes());
		dac.setCodificaPerExport(dto.getCodificaPerExport());
		dac.setIdAnagrafica(dto.getIdAnagrafica());
		dac.setAnagrafica(cdtMapper.resolve(dto.getAnagrafica(), An1DACAnagrafeUnica.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

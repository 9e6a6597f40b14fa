/*
 * Converts the TriDACDesSanzioniStd data object to and from its full TriDTODesSanzioniStd form,
 * for single objects, arrays and lists. Compared with the grid mapper, it also carries appPrefix,
 * flgDefault and ordinamento. The single-object methods copy fields one at a time and finish with
 * a static CdtMapper hook. The collection methods pass each element to those single-object
 * methods. Only the DAC-to-DTO collections prime CdtMapper with loadUserLogCache first. toDAC
 * builds a new DAC, while copyFieldsFromDtoToDac writes into one the caller supplies.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTODesSanzioniStd;
import it.saga.pubblici.tributi.TriDACDesSanzioniStd;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACDesSanzioniStd and TriDTODesSanzioniStd, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriDesSanzioniStdMapperImpl extends TriDesSanzioniStdMapper
{

	/**
	 * Fetched once per instance through MapStruct's Mappers.getMapper. It resolves proxies, user
	 * logs and ids.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTODesSanzioniStd toDTO(TriDACDesSanzioniStd dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTODesSanzioniStd triDTODesSanzioniStd = new TriDTODesSanzioniStd();
		// A non-null result from resolveProxy skips the copy: that object is returned and no field
		// below is set on the new DTO.
		TriDTODesSanzioniStd target = cdtMapper.resolveProxy(triDTODesSanzioniStd, dac);
		if (target != null) {
			return target;
		}
		triDTODesSanzioniStd.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTODesSanzioniStd.setCRUD(dac.getCRUD());
		triDTODesSanzioniStd.setPkid(dac.getPkid());
		triDTODesSanzioniStd.setDataIns(dac.getDataIns());
		// The DAC stores user ids as Long values. Here they become CdtDTOUserLog objects, and
		// toDAC resolves them back to Long.
		triDTODesSanzioniStd.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTODesSanzioniStd.setDataUpd(dac.getDataUpd());
		triDTODesSanzioniStd.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTODesSanzioniStd.setCountUpd(dac.getCountUpd());
		// appPrefix, flgDefault and ordinamento are what this full mapping adds over the grid row.
		// Any field change has to be made in toDTO, toDAC and copyFieldsFromDtoToDac alike, or the
		// two directions stop matching.
		triDTODesSanzioniStd.setAppPrefix(dac.getAppPrefix());
		triDTODesSanzioniStd.setDes(dac.getDes());
		triDTODesSanzioniStd.setTipoSanzione(dac.getTipoSanzione());
		triDTODesSanzioniStd.setFlgDefault(dac.getFlgDefault());
		triDTODesSanzioniStd.setTipo(dac.getTipo());
		triDTODesSanzioniStd.setOrdinamento(dac.getOrdinamento());
		// Runs as the last step, so it sees every field already copied.
		CdtMapper.resolveToString(triDTODesSanzioniStd, dac);
		return triDTODesSanzioniStd;
	}

	@Override
	public TriDTODesSanzioniStd[] toDTO(TriDACDesSanzioniStd[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTODesSanzioniStd[] tmp = new TriDTODesSanzioniStd[dacs.length];
		// One call for the whole batch, made before any element is converted, with the empty
		// result array and the source array.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// Positions follow the input. For example, an array of 2 with a null first element becomes
		// [null, dto].
		int i = 0;
		for (TriDACDesSanzioniStd item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTODesSanzioniStd> toDTO(List<TriDACDesSanzioniStd> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTODesSanzioniStd> list = new ArrayList<>(dacs.size());
		// Same priming for lists. The result list starts empty with capacity dacs.size().
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACDesSanzioniStd item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTODesSanzioniStd> toDTOList(TriDACDesSanzioniStd[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTODesSanzioniStd> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACDesSanzioniStd item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTODesSanzioniStd[] toDTOArray(List<TriDACDesSanzioniStd> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTODesSanzioniStd[] tmp = new TriDTODesSanzioniStd[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACDesSanzioniStd item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACDesSanzioniStd toDAC(TriDTODesSanzioniStd dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A new DAC. Any field that is not mapped below keeps what the DAC constructor left there.
		TriDACDesSanzioniStd d = new TriDACDesSanzioniStd();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// Each CdtDTOUserLog is resolved back to the Long user id that the DAC holds.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setAppPrefix(dto.getAppPrefix());
		d.setDes(dto.getDes());
		d.setTipoSanzione(dto.getTipoSanzione());
		d.setFlgDefault(dto.getFlgDefault());
		d.setTipo(dto.getTipo());
		d.setOrdinamento(dto.getOrdinamento());
		// Runs after countUpd has been copied from the DTO, so its effect on the DAC is the final
		// one.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACDesSanzioniStd[] toDAC(TriDTODesSanzioniStd[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// This direction has no loadUserLogCache call. Each element is handed to toDAC, and a null
		// element stays null in its slot.
		TriDACDesSanzioniStd[] tmp = new TriDACDesSanzioniStd[dtos.length];
		int i = 0;
		for (TriDTODesSanzioniStd item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACDesSanzioniStd> toDAC(List<TriDTODesSanzioniStd> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACDesSanzioniStd> list = new ArrayList<>(dtos.size());
		for (TriDTODesSanzioniStd item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACDesSanzioniStd> toDACList(TriDTODesSanzioniStd[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACDesSanzioniStd> list = new ArrayList<>(dtos.length);
		for (TriDTODesSanzioniStd item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACDesSanzioniStd[] toDACArray(List<TriDTODesSanzioniStd> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACDesSanzioniStd[] tmp = new TriDACDesSanzioniStd[dtos.size()];
		int i = 0;
		for (TriDTODesSanzioniStd item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACDesSanzioniStd copyFieldsFromDtoToDac(TriDTODesSanzioniStd dto, TriDACDesSanzioniStd dac) throws WebException
	{
		// A null dto returns null without touching dac. A non-null dto requires a non-null dac, or
		// the first setter throws a NullPointerException.
		if (dto == null) {
			return null;
		}
		// Each mapped field of dac is passed the DTO's value, even when that value is null. Fields
		// this mapper does not copy keep their old value.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setAppPrefix(dto.getAppPrefix());
		dac.setDes(dto.getDes());
		dac.setTipoSanzione(dto.getTipoSanzione());
		dac.setFlgDefault(dto.getFlgDefault());
		dac.setTipo(dto.getTipo());
		dac.setOrdinamento(dto.getOrdinamento());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

/*
 * Converts between the TriDACDesSanzioniStd data object and the lighter TriDTODesSanzioniStdGrid
 * grid row, in both directions, for single objects, arrays and lists. Each collection method sizes
 * its result to the input and passes every element to the single-object method, so a null element
 * becomes a null entry in the same position. Before the per-item loop, the DAC-to-DTO collections
 * call loadUserLogCache once on the whole batch. The DTO-to-DAC collections skip that call. Every
 * method of an instance uses the same two helper mappers.
 */
package it.normenix.suite.tributi.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.tributi.pri.dto.TriDTODesSanzioniStdGrid;
import it.saga.pubblici.tributi.TriDACDesSanzioniStd;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for TriDACDesSanzioniStd and TriDTODesSanzioniStdGrid, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class TriDesSanzioniStdGridMapperImpl extends TriDesSanzioniStdGridMapper
{

	/**
	 * Obtained through MapStruct's Mappers.getMapper, which loads the implementation class of the
	 * mapper type. It handles proxies, user logs and id resolution, and runs the closing toString
	 * and countUpd hooks.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public TriDTODesSanzioniStdGrid toDTO(TriDACDesSanzioniStd dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		TriDTODesSanzioniStdGrid triDTODesSanzioniStdGrid = new TriDTODesSanzioniStdGrid();
		// resolveProxy receives the new DTO and the source. If it returns a non-null object, that
		// object is returned unchanged and none of the copies below run on it.
		TriDTODesSanzioniStdGrid target = cdtMapper.resolveProxy(triDTODesSanzioniStdGrid, dac);
		if (target != null) {
			return target;
		}
		triDTODesSanzioniStdGrid.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		triDTODesSanzioniStdGrid.setCRUD(dac.getCRUD());
		triDTODesSanzioniStdGrid.setPkid(dac.getPkid());
		triDTODesSanzioniStdGrid.setDataIns(dac.getDataIns());
		// On the DAC the insert and update user ids are Long values, and here they become
		// CdtDTOUserLog objects. toDAC resolves them back to Long.
		triDTODesSanzioniStdGrid.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		triDTODesSanzioniStdGrid.setDataUpd(dac.getDataUpd());
		triDTODesSanzioniStdGrid.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		triDTODesSanzioniStdGrid.setCountUpd(dac.getCountUpd());
		// Apart from the audit fields, the grid row carries only des, tipoSanzione and tipo.
		// appPrefix, flgDefault and ordinamento are copied by TriDesSanzioniStdMapperImpl and are
		// not part of this row.
		triDTODesSanzioniStdGrid.setDes(dac.getDes());
		triDTODesSanzioniStdGrid.setTipoSanzione(dac.getTipoSanzione());
		triDTODesSanzioniStdGrid.setTipo(dac.getTipo());
		// Runs after every setter, so it sees the finished DTO together with its source.
		CdtMapper.resolveToString(triDTODesSanzioniStdGrid, dac);
		return triDTODesSanzioniStdGrid;
	}

	@Override
	public TriDTODesSanzioniStdGrid[] toDTO(TriDACDesSanzioniStd[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTODesSanzioniStdGrid[] tmp = new TriDTODesSanzioniStdGrid[dacs.length];
		// Called once, before any element is converted, with the still-empty result array and all
		// the sources.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i keeps the output aligned with the input. For example, an input of three elements whose
		// middle one is null gives [dto, null, dto].
		int i = 0;
		for (TriDACDesSanzioniStd item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDTODesSanzioniStdGrid> toDTO(List<TriDACDesSanzioniStd> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The list starts empty with capacity dacs.size() and grows in iteration order.
		List<TriDTODesSanzioniStdGrid> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACDesSanzioniStd item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<TriDTODesSanzioniStdGrid> toDTOList(TriDACDesSanzioniStd[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<TriDTODesSanzioniStdGrid> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (TriDACDesSanzioniStd item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public TriDTODesSanzioniStdGrid[] toDTOArray(List<TriDACDesSanzioniStd> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		TriDTODesSanzioniStdGrid[] tmp = new TriDTODesSanzioniStdGrid[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (TriDACDesSanzioniStd item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACDesSanzioniStd toDAC(TriDTODesSanzioniStdGrid dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Builds a new DAC. Fields the grid row does not carry, such as appPrefix, flgDefault and
		// ordinamento, keep whatever value the DAC constructor gives them.
		TriDACDesSanzioniStd d = new TriDACDesSanzioniStd();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve turns the CdtDTOUserLog back into the Long id that the DAC stores.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDes(dto.getDes());
		d.setTipoSanzione(dto.getTipoSanzione());
		d.setTipo(dto.getTipo());
		// Called last, after countUpd has been copied, so the plain copy above does not overwrite
		// anything this call sets on the DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public TriDACDesSanzioniStd[] toDAC(TriDTODesSanzioniStdGrid[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// This direction does not prime loadUserLogCache. Each element goes straight to toDAC.
		TriDACDesSanzioniStd[] tmp = new TriDACDesSanzioniStd[dtos.length];
		int i = 0;
		for (TriDTODesSanzioniStdGrid item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<TriDACDesSanzioniStd> toDAC(List<TriDTODesSanzioniStdGrid> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACDesSanzioniStd> list = new ArrayList<>(dtos.size());
		for (TriDTODesSanzioniStdGrid item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<TriDACDesSanzioniStd> toDACList(TriDTODesSanzioniStdGrid[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<TriDACDesSanzioniStd> list = new ArrayList<>(dtos.length);
		for (TriDTODesSanzioniStdGrid item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public TriDACDesSanzioniStd[] toDACArray(List<TriDTODesSanzioniStdGrid> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		TriDACDesSanzioniStd[] tmp = new TriDACDesSanzioniStd[dtos.size()];
		int i = 0;
		for (TriDTODesSanzioniStdGrid item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public TriDACDesSanzioniStd copyFieldsFromDtoToDac(TriDTODesSanzioniStdGrid dto, TriDACDesSanzioniStd dac) throws WebException
	{
		// A null dto returns null and leaves dac unchanged. When dto is not null, dac must not be
		// null either, because the first setter dereferences it.
		if (dto == null) {
			return null;
		}
		// Only the fields of the grid row are written. The other fields of the existing dac keep
		// their values, whereas toDAC starts from a new object.
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setDes(dto.getDes());
		dac.setTipoSanzione(dto.getTipoSanzione());
		dac.setTipo(dto.getTipo());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

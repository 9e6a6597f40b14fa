/*
 * Converts records between GpxDACCaassenze and GpxDTOCaassenze, one at a time or in arrays and
 * lists, in both directions. The collection methods preserve size and order and delegate to the
 * single-record methods, which hold all field rules together with copyFieldsFromDtoToDac. The
 * cacurqual reference is a lightweight key object in the DTO and is resolved to a GpxDACCacurqual
 * in the DAC. loadUserLogCache is called once per DTO-direction batch, before any element is
 * converted.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCaassenze;
import it.saga.pubblici.personale.dac.GpxDACCaassenze;
import it.saga.pubblici.personale.dac.GpxDACCacurqual;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCaassenze and GpxDTOCaassenze, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCaassenzeMapperImpl extends GpxCaassenzeMapper
{

	/**
	 * Instance helper from MapStruct's factory, shared by every method of this mapper.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A null DAC gives null. If resolveProxy returns an object, that object is returned and no
	 * fields are copied. Otherwise messages, audit fields, cacurqual (through toCdtDTOPkLite),
	 * codAssenza and qtaGgAssenza are copied, and resolveToString closes the method.
	 */
	@Override
	public GpxDTOCaassenze toDTO(GpxDACCaassenze dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCaassenze gpxDTOCaassenze = new GpxDTOCaassenze();
		GpxDTOCaassenze target = cdtMapper.resolveProxy(gpxDTOCaassenze, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCaassenze.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCaassenze.setCRUD(dac.getCRUD());
		gpxDTOCaassenze.setPkid(dac.getPkid());
		gpxDTOCaassenze.setDataIns(dac.getDataIns());
		gpxDTOCaassenze.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCaassenze.setDataUpd(dac.getDataUpd());
		gpxDTOCaassenze.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCaassenze.setCountUpd(dac.getCountUpd());
		gpxDTOCaassenze.setCacurqual(CdtMapper.toCdtDTOPkLite(dac.getCacurqual()));
		gpxDTOCaassenze.setCodAssenza(dac.getCodAssenza());
		gpxDTOCaassenze.setQtaGgAssenza(dac.getQtaGgAssenza());
		CdtMapper.resolveToString(gpxDTOCaassenze, dac);
		return gpxDTOCaassenze;
	}

	/**
	 * Length and order are preserved; a null element maps to null at its index. An empty array
	 * gives an empty array.
	 */
	@Override
	public GpxDTOCaassenze[] toDTO(GpxDACCaassenze[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCaassenze[] tmp = new GpxDTOCaassenze[dacs.length];
		// Runs once with the unfilled result and every source element, before any toDTO call.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCaassenze item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form, with the same null and empty behaviour as the array form.
	 */
	@Override
	public List<GpxDTOCaassenze> toDTO(List<GpxDACCaassenze> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCaassenze> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCaassenze item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCaassenze> toDTOList(GpxDACCaassenze[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCaassenze> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCaassenze item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCaassenze[] toDTOArray(List<GpxDACCaassenze> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCaassenze[] tmp = new GpxDTOCaassenze[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCaassenze item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC for every non-null DTO. cacurqual is resolved to GpxDACCacurqual and the
	 * user ids to Long, mirroring toDTO.
	 */
	@Override
	public GpxDACCaassenze toDAC(GpxDTOCaassenze dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACCaassenze d = new GpxDACCaassenze();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCacurqual(cdtMapper.resolve(dto.getCacurqual(), GpxDACCacurqual.class));
		d.setCodAssenza(dto.getCodAssenza());
		d.setQtaGgAssenza(dto.getQtaGgAssenza());
		// Follows the direct countUpd copy, so whatever it sets on that field is final.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Reverse batch; elements go through toDAC in order, and no cache is prepared.
	 */
	@Override
	public GpxDACCaassenze[] toDAC(GpxDTOCaassenze[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCaassenze[] tmp = new GpxDACCaassenze[dtos.length];
		int i = 0;
		for (GpxDTOCaassenze item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCaassenze> toDAC(List<GpxDTOCaassenze> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCaassenze> list = new ArrayList<>(dtos.size());
		for (GpxDTOCaassenze item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCaassenze> toDACList(GpxDTOCaassenze[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCaassenze> list = new ArrayList<>(dtos.length);
		for (GpxDTOCaassenze item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * The array is sized from the list, and i places each converted item at its list position.
	 */
	@Override
	public GpxDACCaassenze[] toDACArray(List<GpxDTOCaassenze> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCaassenze[] tmp = new GpxDACCaassenze[dtos.size()];
		int i = 0;
		for (GpxDTOCaassenze item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Sets the same fields as toDAC on the given dac and returns that instance. A null dto returns
	 * null and leaves dac untouched; a null dac paired with a non-null dto throws
	 * NullPointerException.
	 */
	@Override
	public GpxDACCaassenze copyFieldsFromDtoToDac(GpxDTOCaassenze dto, GpxDACCaassenze dac) throws WebException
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
		dac.setCacurqual(cdtMapper.resolve(dto.getCacurqual(), GpxDACCacurqual.class));
		dac.setCodAssenza(dto.getCodAssenza());
		dac.setQtaGgAssenza(dto.getQtaGgAssenza());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

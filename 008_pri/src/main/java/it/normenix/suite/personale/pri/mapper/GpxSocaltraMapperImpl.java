/*
 * Converts GpxDACSocaltra records to GpxDTOSocaltra objects and back. Beyond the audit fields,
 * they carry only the altraretr reference. Single-item toDTO and toDAC do the field work. The
 * array and list methods call them in input order, so output length equals input length and null
 * elements stay null. The DAC-to-DTO batch methods first pass the whole input to
 * cdtMapper.loadUserLogCache. copyFieldsFromDtoToDac applies the toDAC field sequence to an
 * existing DAC.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOSocaltra;
import it.saga.pubblici.personale.dac.GpxDACAltraretr;
import it.saga.pubblici.personale.dac.GpxDACSocaltra;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACSocaltra and GpxDTOSocaltra, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxSocaltraMapperImpl extends GpxSocaltraMapper
{

	/**
	 * Serves resolveProxy, toCdtDTOUserLog, loadUserLogCache and resolve. toCdtDTOPkLite,
	 * resolveToString and resolveCountUpd are static and called on the class.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * Null gives null. A non-null resolveProxy result is returned directly and skips the copies
	 * below. Otherwise the new DTO gets the audit fields and altraretr and is finished by
	 * resolveToString.
	 */
	@Override
	public GpxDTOSocaltra toDTO(GpxDACSocaltra dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOSocaltra gpxDTOSocaltra = new GpxDTOSocaltra();
		GpxDTOSocaltra target = cdtMapper.resolveProxy(gpxDTOSocaltra, dac);
		if (target != null) {
			return target;
		}
		gpxDTOSocaltra.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOSocaltra.setCRUD(dac.getCRUD());
		gpxDTOSocaltra.setPkid(dac.getPkid());
		gpxDTOSocaltra.setDataIns(dac.getDataIns());
		gpxDTOSocaltra.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOSocaltra.setDataUpd(dac.getDataUpd());
		gpxDTOSocaltra.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOSocaltra.setCountUpd(dac.getCountUpd());
		// The only business reference is reduced to a lite key DTO. toDAC turns it back into a
		// GpxDACAltraretr.
		gpxDTOSocaltra.setAltraretr(CdtMapper.toCdtDTOPkLite(dac.getAltraretr()));
		CdtMapper.resolveToString(gpxDTOSocaltra, dac);
		return gpxDTOSocaltra;
	}

	@Override
	public GpxDTOSocaltra[] toDTO(GpxDACSocaltra[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOSocaltra[] tmp = new GpxDTOSocaltra[dacs.length];
		// Called with the whole input before the loop, while tmp is still all nulls, so it runs
		// ahead of each item's user-log conversion.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACSocaltra item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOSocaltra> toDTO(List<GpxDACSocaltra> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOSocaltra> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACSocaltra item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOSocaltra> toDTOList(GpxDACSocaltra[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOSocaltra> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACSocaltra item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOSocaltra[] toDTOArray(List<GpxDACSocaltra> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		// The length is taken from dacs.size() when the method starts, and i places each mapped
		// item in list order.
		GpxDTOSocaltra[] tmp = new GpxDTOSocaltra[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACSocaltra item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC without a proxy check. User ids return to Long values through resolve, and
	 * resolveCountUpd runs after countUpd has been copied as it is.
	 */
	@Override
	public GpxDACSocaltra toDAC(GpxDTOSocaltra dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACSocaltra d = new GpxDACSocaltra();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setAltraretr(cdtMapper.resolve(dto.getAltraretr(), GpxDACAltraretr.class));
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Like the other DTO-to-DAC collection methods, this one skips loadUserLogCache and maps each
	 * element with toDAC. An empty input gives an empty output.
	 */
	@Override
	public GpxDACSocaltra[] toDAC(GpxDTOSocaltra[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACSocaltra[] tmp = new GpxDACSocaltra[dtos.length];
		int i = 0;
		for (GpxDTOSocaltra item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACSocaltra> toDAC(List<GpxDTOSocaltra> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACSocaltra> list = new ArrayList<>(dtos.size());
		for (GpxDTOSocaltra item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACSocaltra> toDACList(GpxDTOSocaltra[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACSocaltra> list = new ArrayList<>(dtos.length);
		for (GpxDTOSocaltra item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACSocaltra[] toDACArray(List<GpxDTOSocaltra> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACSocaltra[] tmp = new GpxDACSocaltra[dtos.size()];
		int i = 0;
		for (GpxDTOSocaltra item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Updates and returns the given dac. A null dto gives null and changes nothing. Otherwise dac
	 * must be non-null, and each mapped field, including altraretr, is overwritten from the DTO.
	 */
	@Override
	public GpxDACSocaltra copyFieldsFromDtoToDac(GpxDTOSocaltra dto, GpxDACSocaltra dac) throws WebException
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
		dac.setAltraretr(cdtMapper.resolve(dto.getAltraretr(), GpxDACAltraretr.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

/*
 * Translates verification-type records between GpxDACCftpvereff and GpxDTOCftpvereff. The
 * single-object toDTO and toDAC do the field work, and each array or list method calls them
 * element by element, so output order and length match the input. On the DTO side, a proxy check
 * can short-circuit the whole copy, and collection calls first pass their input to
 * loadUserLogCache. On the DAC side, CdtMapper.resolveCountUpd is always the last step. Both
 * helper mappers live in fields used by every call on an instance.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCftpvereff;
import it.saga.pubblici.personale.dac.GpxDACCftpvereff;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCftpvereff and GpxDTOCftpvereff, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCftpvereffMapperImpl extends GpxCftpvereffMapper
{

	/**
	 * Provided by MapStruct's Mappers factory when this object is created. It is used for the
	 * proxy check, user-log conversion, id resolution and the counter step.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Handles the messages container in both directions.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCftpvereff toDTO(GpxDACCftpvereff dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCftpvereff gpxDTOCftpvereff = new GpxDTOCftpvereff();
		// A non-null result from resolveProxy ends the method right away. That object is returned
		// as is, and the workflow and description fields below are not set on it.
		GpxDTOCftpvereff target = cdtMapper.resolveProxy(gpxDTOCftpvereff, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCftpvereff.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCftpvereff.setCRUD(dac.getCRUD());
		gpxDTOCftpvereff.setPkid(dac.getPkid());
		gpxDTOCftpvereff.setDataIns(dac.getDataIns());
		// Audit user ids become user-log DTOs. The DAC direction reverses this with resolve to
		// Long.
		gpxDTOCftpvereff.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCftpvereff.setDataUpd(dac.getDataUpd());
		gpxDTOCftpvereff.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCftpvereff.setCountUpd(dac.getCountUpd());
		// The code, the three descriptions, the verification-mode code, the workflow flag and the
		// two workflow names are copied unchanged, in both directions.
		gpxDTOCftpvereff.setCodTpvereff(dac.getCodTpvereff());
		gpxDTOCftpvereff.setDesTpvereff(dac.getDesTpvereff());
		gpxDTOCftpvereff.setDesTpvereff2(dac.getDesTpvereff2());
		gpxDTOCftpvereff.setDesTpvereff3(dac.getDesTpvereff3());
		gpxDTOCftpvereff.setCodModverifica(dac.getCodModverifica());
		gpxDTOCftpvereff.setFlgWkf(dac.getFlgWkf());
		gpxDTOCftpvereff.setDesWkfclassname(dac.getDesWkfclassname());
		gpxDTOCftpvereff.setDesWkfappprefix(dac.getDesWkfappprefix());
		// Runs only after every field, workflow fields included, has been set.
		CdtMapper.resolveToString(gpxDTOCftpvereff, dac);
		return gpxDTOCftpvereff;
	}

	@Override
	public GpxDTOCftpvereff[] toDTO(GpxDACCftpvereff[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCftpvereff[] tmp = new GpxDTOCftpvereff[dacs.length];
		// A single call over the empty result array and every source, made before any element is
		// converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		// Positions are preserved: index i of the result comes from index i of the input. A null
		// input element yields null there.
		for (GpxDACCftpvereff item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCftpvereff> toDTO(List<GpxDACCftpvereff> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCftpvereff> list = new ArrayList<>(dacs.size());
		// Called before the first add, matching the array variants.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCftpvereff item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCftpvereff> toDTOList(GpxDACCftpvereff[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCftpvereff> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCftpvereff item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCftpvereff[] toDTOArray(List<GpxDACCftpvereff> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCftpvereff[] tmp = new GpxDTOCftpvereff[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCftpvereff item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCftpvereff toDAC(GpxDTOCftpvereff dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// Always creates a fresh DAC; there is no proxy lookup on this side.
		GpxDACCftpvereff d = new GpxDACCftpvereff();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// The user-log DTO is resolved back to a Long id for the DAC.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodTpvereff(dto.getCodTpvereff());
		d.setDesTpvereff(dto.getDesTpvereff());
		d.setDesTpvereff2(dto.getDesTpvereff2());
		d.setDesTpvereff3(dto.getDesTpvereff3());
		d.setCodModverifica(dto.getCodModverifica());
		d.setFlgWkf(dto.getFlgWkf());
		d.setDesWkfclassname(dto.getDesWkfclassname());
		d.setDesWkfappprefix(dto.getDesWkfappprefix());
		// Last step, after the counter was copied, so it runs with countUpd already present on
		// both objects.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCftpvereff[] toDAC(GpxDTOCftpvereff[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCftpvereff[] tmp = new GpxDACCftpvereff[dtos.length];
		int i = 0;
		// Each DTO goes through toDAC; null entries stay null and keep their index.
		for (GpxDTOCftpvereff item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCftpvereff> toDAC(List<GpxDTOCftpvereff> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCftpvereff> list = new ArrayList<>(dtos.size());
		for (GpxDTOCftpvereff item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCftpvereff> toDACList(GpxDTOCftpvereff[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCftpvereff> list = new ArrayList<>(dtos.length);
		for (GpxDTOCftpvereff item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCftpvereff[] toDACArray(List<GpxDTOCftpvereff> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCftpvereff[] tmp = new GpxDACCftpvereff[dtos.size()];
		int i = 0;
		for (GpxDTOCftpvereff item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies onto a DAC the caller passes in and returns it. A null dto returns null without
	 * changing dac. A null dac combined with a non-null dto throws NullPointerException at the
	 * first setter.
	 */
	@Override
	public GpxDACCftpvereff copyFieldsFromDtoToDac(GpxDTOCftpvereff dto, GpxDACCftpvereff dac) throws WebException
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
		dac.setCodTpvereff(dto.getCodTpvereff());
		dac.setDesTpvereff(dto.getDesTpvereff());
		dac.setDesTpvereff2(dto.getDesTpvereff2());
		dac.setDesTpvereff3(dto.getDesTpvereff3());
		dac.setCodModverifica(dto.getCodModverifica());
		dac.setFlgWkf(dto.getFlgWkf());
		dac.setDesWkfclassname(dto.getDesWkfclassname());
		dac.setDesWkfappprefix(dto.getDesWkfappprefix());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

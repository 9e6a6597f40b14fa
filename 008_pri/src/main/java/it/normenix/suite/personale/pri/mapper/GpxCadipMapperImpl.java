/*
 * Converts GpxDACCadip records into GpxDTOCadip objects and back, one at a time, as arrays and as
 * lists, and copies a DTO's fields onto an existing DAC. The raplav and cariltrim relations reach
 * the DTO side only as CdtDTOPkLite objects and come back through CdtMapper.resolve with the
 * target DAC class. GpxCacurqualMapperImpl reaches this class through Mappers.getMapper for its
 * nested cadip, so every Cacurqual conversion runs through the field set here.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCadip;
import it.saga.pubblici.personale.dac.GpxDACCadip;
import it.saga.pubblici.personale.dac.GpxDACCariltrim;
import it.saga.pubblici.personale.dac.GpxDACRaplav;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCadip and GpxDTOCadip, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCadipMapperImpl extends GpxCadipMapper
{

	/**
	 * Fetched once per mapper instance; it supplies the proxy check, the user-log conversions and
	 * the resolve calls.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCadip toDTO(GpxDACCadip dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCadip gpxDTOCadip = new GpxDTOCadip();
		// An object returned by resolveProxy replaces the whole result. The fresh DTO is then
		// dropped, and none of the fields below are set.
		GpxDTOCadip target = cdtMapper.resolveProxy(gpxDTOCadip, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCadip.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCadip.setCRUD(dac.getCRUD());
		gpxDTOCadip.setPkid(dac.getPkid());
		gpxDTOCadip.setDataIns(dac.getDataIns());
		gpxDTOCadip.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCadip.setDataUpd(dac.getDataUpd());
		gpxDTOCadip.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCadip.setCountUpd(dac.getCountUpd());
		// Related rows shrink to a CdtDTOPkLite through the static helper instead of being mapped
		// in full; toDAC turns them back with resolve.
		gpxDTOCadip.setRaplav(CdtMapper.toCdtDTOPkLite(dac.getRaplav()));
		gpxDTOCadip.setCariltrim(CdtMapper.toCdtDTOPkLite(dac.getCariltrim()));
		gpxDTOCadip.setCodTipoRapp(dac.getCodTipoRapp());
		gpxDTOCadip.setDesCognome(dac.getDesCognome());
		gpxDTOCadip.setDesNome(dac.getDesNome());
		// Called only after all fields are set.
		CdtMapper.resolveToString(gpxDTOCadip, dac);
		return gpxDTOCadip;
	}

	@Override
	public GpxDTOCadip[] toDTO(GpxDACCadip[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCadip[] tmp = new GpxDTOCadip[dacs.length];
		// Called once for the whole batch, before the per-element calls to toDTO.
		cdtMapper.loadUserLogCache(tmp, dacs);
		// i gives each result the slot of its source, so order is kept and a null source leaves a
		// null slot.
		int i = 0;
		for (GpxDACCadip item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCadip> toDTO(List<GpxDACCadip> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCadip> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCadip item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCadip> toDTOList(GpxDACCadip[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCadip> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCadip item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCadip[] toDTOArray(List<GpxDACCadip> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCadip[] tmp = new GpxDTOCadip[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCadip item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCadip toDAC(GpxDTOCadip dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh DAC is built on every call, because this direction has no proxy step.
		GpxDACCadip d = new GpxDACCadip();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		// The DTO's PkLite is resolved into a GpxDACRaplav here and into a GpxDACCariltrim on the
		// next line; the class argument decides the result type.
		d.setRaplav(cdtMapper.resolve(dto.getRaplav(), GpxDACRaplav.class));
		d.setCariltrim(cdtMapper.resolve(dto.getCariltrim(), GpxDACCariltrim.class));
		d.setCodTipoRapp(dto.getCodTipoRapp());
		d.setDesCognome(dto.getDesCognome());
		d.setDesNome(dto.getDesNome());
		// This is the last step, so it acts on a DAC whose countUpd has already been copied
		// directly.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCadip[] toDAC(GpxDTOCadip[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// The DAC-side batch methods skip loadUserLogCache and simply loop over toDAC.
		GpxDACCadip[] tmp = new GpxDACCadip[dtos.length];
		int i = 0;
		for (GpxDTOCadip item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCadip> toDAC(List<GpxDTOCadip> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCadip> list = new ArrayList<>(dtos.size());
		for (GpxDTOCadip item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCadip> toDACList(GpxDTOCadip[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCadip> list = new ArrayList<>(dtos.length);
		for (GpxDTOCadip item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCadip[] toDACArray(List<GpxDTOCadip> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCadip[] tmp = new GpxDACCadip[dtos.size()];
		int i = 0;
		for (GpxDTOCadip item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCadip copyFieldsFromDtoToDac(GpxDTOCadip dto, GpxDACCadip dac) throws WebException
	{
		// A null dto returns null and leaves dac as it was. A null dac with a non-null dto throws
		// NullPointerException.
		if (dto == null) {
			return null;
		}
		dac.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		// Every field is overwritten from the DTO, including the key and the CRUD state.
		dac.setPkid(dto.getPkid());
		dac.setCRUD(dto.getCRUD());
		dac.setDataIns(dto.getDataIns());
		dac.setDataUpd(dto.getDataUpd());
		dac.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		dac.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		dac.setCountUpd(dto.getCountUpd());
		dac.setRaplav(cdtMapper.resolve(dto.getRaplav(), GpxDACRaplav.class));
		dac.setCariltrim(cdtMapper.resolve(dto.getCariltrim(), GpxDACCariltrim.class));
		dac.setCodTipoRapp(dto.getCodTipoRapp());
		dac.setDesCognome(dto.getDesCognome());
		dac.setDesNome(dto.getDesNome());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOVoce;
import it.saga.pubblici.personale.dac.GpxDACTpgrpvoxpers;
import it.saga.pubblici.personale.dac.GpxDACVoce;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACVoce and GpxDTOVoce, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order. Only the fields that the pay item holds are mapped.
 */
public class GpxVoceMapperImpl extends GpxVoceMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOVoce toDTO(GpxDACVoce dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOVoce gpxDTOVoce = new GpxDTOVoce();
		GpxDTOVoce target = cdtMapper.resolveProxy(gpxDTOVoce, dac);
		if (target != null) {
			return target;
		}
		gpxDTOVoce.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOVoce.setCRUD(dac.getCRUD());
		gpxDTOVoce.setPkid(dac.getPkid());
		gpxDTOVoce.setDataIns(dac.getDataIns());
		gpxDTOVoce.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOVoce.setDataUpd(dac.getDataUpd());
		gpxDTOVoce.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOVoce.setCountUpd(dac.getCountUpd());
		gpxDTOVoce.setNumVoce(dac.getNumVoce());
		gpxDTOVoce.setDesVoce(dac.getDesVoce());
		gpxDTOVoce.setDesVoce2(dac.getDesVoce2());
		gpxDTOVoce.setDesVoce3(dac.getDesVoce3());
		gpxDTOVoce.setCodAttribuzione(dac.getCodAttribuzione());
		gpxDTOVoce.setCodAssegnaz(dac.getCodAssegnaz());
		gpxDTOVoce.setTpgrpvoxpers(CdtMapper.toCdtDTOPkLite(dac.getTpgrpvoxpers()));
		gpxDTOVoce.setFlgSelez(dac.getFlgSelez());
		CdtMapper.resolveToString(gpxDTOVoce, dac);
		return gpxDTOVoce;
	}

	@Override
	public GpxDTOVoce[] toDTO(GpxDACVoce[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoce[] tmp = new GpxDTOVoce[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVoce item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOVoce> toDTO(List<GpxDACVoce> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoce> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVoce item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOVoce> toDTOList(GpxDACVoce[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOVoce> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACVoce item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOVoce[] toDTOArray(List<GpxDACVoce> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOVoce[] tmp = new GpxDTOVoce[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACVoce item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoce toDAC(GpxDTOVoce dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// The stored pay item when the DTO has a pkid, so what the DTO does not carry (its code) stays.
		GpxDACVoce d = cdtMapper.lookup(dto, GpxDACVoce.class);
		cdtMapper.resolveFakeProxy(dto, d);
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setNumVoce(dto.getNumVoce());
		d.setDesVoce(dto.getDesVoce());
		d.setDesVoce2(dto.getDesVoce2());
		d.setDesVoce3(dto.getDesVoce3());
		d.setCodAttribuzione(dto.getCodAttribuzione());
		d.setCodAssegnaz(dto.getCodAssegnaz());
		d.setTpgrpvoxpers(cdtMapper.resolve(dto.getTpgrpvoxpers(), GpxDACTpgrpvoxpers.class));
		d.setFlgSelez(dto.getFlgSelez());
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACVoce[] toDAC(GpxDTOVoce[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACVoce[] tmp = new GpxDACVoce[dtos.length];
		int i = 0;
		for (GpxDTOVoce item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACVoce> toDAC(List<GpxDTOVoce> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoce> list = new ArrayList<>(dtos.size());
		for (GpxDTOVoce item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACVoce> toDACList(GpxDTOVoce[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACVoce> list = new ArrayList<>(dtos.length);
		for (GpxDTOVoce item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACVoce[] toDACArray(List<GpxDTOVoce> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACVoce[] tmp = new GpxDACVoce[dtos.size()];
		int i = 0;
		for (GpxDTOVoce item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACVoce copyFieldsFromDtoToDac(GpxDTOVoce dto, GpxDACVoce dac) throws WebException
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
		dac.setNumVoce(dto.getNumVoce());
		dac.setDesVoce(dto.getDesVoce());
		dac.setDesVoce2(dto.getDesVoce2());
		dac.setDesVoce3(dto.getDesVoce3());
		dac.setCodAttribuzione(dto.getCodAttribuzione());
		dac.setCodAssegnaz(dto.getCodAssegnaz());
		dac.setTpgrpvoxpers(cdtMapper.resolve(dto.getTpgrpvoxpers(), GpxDACTpgrpvoxpers.class));
		dac.setFlgSelez(dto.getFlgSelez());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

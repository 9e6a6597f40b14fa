/*
 * Converts expense detail records between GpxDACMtDetAgSpesa and GpxDTOMtDetAGSpesa. Agenzia and
 * tpspesa travel as PkLite references, resolved back to GpxDACMtAgenzia and GpxDACMttpspesa, while
 * mezzo is converted in full, in both directions, by the GpxMtMezzoMapper held in a field. Batch
 * methods loop over the single-object converters, keeping order and null entries, and only the
 * DTO-bound ones call loadUserLogCache beforehand.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOMtDetAGSpesa;
import it.saga.pubblici.personale.dac.GpxDACMtDetAgSpesa;
import it.saga.pubblici.personale.dac.GpxDACMtAgenzia;
import it.saga.pubblici.personale.dac.GpxDACMttpspesa;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACMtDetAgSpesa and GpxDTOMtDetAGSpesa, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxMtDetAGSpesaMapperImpl extends GpxMtDetAGSpesaMapper
{

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Used for the mezzo field, which is converted as a whole object rather than reduced to a
	 * reference.
	 */
	private final GpxMtMezzoMapper gpxMtMezzoMapper = Mappers.getMapper(GpxMtMezzoMapper.class);

	@Override
	public GpxDTOMtDetAGSpesa toDTO(GpxDACMtDetAgSpesa dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOMtDetAGSpesa gpxDTOMtDetAGSpesa = new GpxDTOMtDetAGSpesa();
		// A non-null result from resolveProxy is returned directly, skipping every copy below,
		// including the nested mezzo conversion.
		GpxDTOMtDetAGSpesa target = cdtMapper.resolveProxy(gpxDTOMtDetAGSpesa, dac);
		if (target != null) {
			return target;
		}
		gpxDTOMtDetAGSpesa.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOMtDetAGSpesa.setCRUD(dac.getCRUD());
		gpxDTOMtDetAGSpesa.setPkid(dac.getPkid());
		gpxDTOMtDetAGSpesa.setDataIns(dac.getDataIns());
		gpxDTOMtDetAGSpesa.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOMtDetAGSpesa.setDataUpd(dac.getDataUpd());
		gpxDTOMtDetAGSpesa.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOMtDetAGSpesa.setCountUpd(dac.getCountUpd());
		gpxDTOMtDetAGSpesa.setAgenzia(CdtMapper.toCdtDTOPkLite(dac.getAgenzia()));
		gpxDTOMtDetAGSpesa.setTpspesa(CdtMapper.toCdtDTOPkLite(dac.getTpspesa()));
		// Full nested conversion through the mezzo mapper's toDTO, unlike agenzia and tpspesa
		// above, which are reduced by toCdtDTOPkLite.
		gpxDTOMtDetAGSpesa.setMezzo(gpxMtMezzoMapper.toDTO(dac.getMezzo()));
		gpxDTOMtDetAGSpesa.setCodRifSpesa(dac.getCodRifSpesa());
		gpxDTOMtDetAGSpesa.setDtaInizio(dac.getDtaInizio());
		gpxDTOMtDetAGSpesa.setDtaFine(dac.getDtaFine());
		// Last step, on the fully populated DTO and its source.
		CdtMapper.resolveToString(gpxDTOMtDetAGSpesa, dac);
		return gpxDTOMtDetAGSpesa;
	}

	/**
	 * Result length equals input length and i tracks the loop position; with two sources, tmp[0]
	 * and tmp[1] hold their conversions in order, and a null source leaves null in its slot.
	 */
	@Override
	public GpxDTOMtDetAGSpesa[] toDTO(GpxDACMtDetAgSpesa[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtDetAGSpesa[] tmp = new GpxDTOMtDetAGSpesa[dacs.length];
		// One call for the whole batch, made before the first element is converted.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtDetAgSpesa item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List variant; the ArrayList is presized and appended in iteration order.
	 */
	@Override
	public List<GpxDTOMtDetAGSpesa> toDTO(List<GpxDACMtDetAgSpesa> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtDetAGSpesa> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtDetAgSpesa item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOMtDetAGSpesa> toDTOList(GpxDACMtDetAgSpesa[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOMtDetAGSpesa> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACMtDetAgSpesa item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOMtDetAGSpesa[] toDTOArray(List<GpxDACMtDetAgSpesa> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOMtDetAGSpesa[] tmp = new GpxDTOMtDetAGSpesa[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACMtDetAgSpesa item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * No proxy check in this direction. User ids resolve to Long, agenzia and tpspesa to their DAC
	 * classes, and mezzo goes back through the mezzo mapper's toDAC.
	 */
	@Override
	public GpxDACMtDetAgSpesa toDAC(GpxDTOMtDetAGSpesa dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACMtDetAgSpesa d = new GpxDACMtDetAgSpesa();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setAgenzia(cdtMapper.resolve(dto.getAgenzia(), GpxDACMtAgenzia.class));
		d.setTpspesa(cdtMapper.resolve(dto.getTpspesa(), GpxDACMttpspesa.class));
		d.setMezzo(gpxMtMezzoMapper.toDAC(dto.getMezzo()));
		d.setCodRifSpesa(dto.getCodRifSpesa());
		d.setDtaInizio(dto.getDtaInizio());
		d.setDtaFine(dto.getDtaFine());
		// Runs after every setter, with the source DTO and the new DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * The DAC batch forms call toDAC per element and make no cache call.
	 */
	@Override
	public GpxDACMtDetAgSpesa[] toDAC(GpxDTOMtDetAGSpesa[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtDetAgSpesa[] tmp = new GpxDACMtDetAgSpesa[dtos.length];
		int i = 0;
		for (GpxDTOMtDetAGSpesa item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACMtDetAgSpesa> toDAC(List<GpxDTOMtDetAGSpesa> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtDetAgSpesa> list = new ArrayList<>(dtos.size());
		for (GpxDTOMtDetAGSpesa item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACMtDetAgSpesa> toDACList(GpxDTOMtDetAGSpesa[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACMtDetAgSpesa> list = new ArrayList<>(dtos.length);
		for (GpxDTOMtDetAGSpesa item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACMtDetAgSpesa[] toDACArray(List<GpxDTOMtDetAGSpesa> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACMtDetAgSpesa[] tmp = new GpxDACMtDetAgSpesa[dtos.size()];
		int i = 0;
		for (GpxDTOMtDetAGSpesa item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * In-place version of toDAC: fills the given dac and returns it. When dto is null, dac is left
	 * unchanged and null comes back; when dto is set, dac must be non-null or the first setter
	 * throws NullPointerException.
	 */
	@Override
	public GpxDACMtDetAgSpesa copyFieldsFromDtoToDac(GpxDTOMtDetAGSpesa dto, GpxDACMtDetAgSpesa dac) throws WebException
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
		dac.setAgenzia(cdtMapper.resolve(dto.getAgenzia(), GpxDACMtAgenzia.class));
		dac.setTpspesa(cdtMapper.resolve(dto.getTpspesa(), GpxDACMttpspesa.class));
		// Replaces the dac's mezzo with the mezzo mapper's toDAC result instead of updating the
		// current one field by field.
		dac.setMezzo(gpxMtMezzoMapper.toDAC(dto.getMezzo()));
		dac.setCodRifSpesa(dto.getCodRifSpesa());
		dac.setDtaInizio(dto.getDtaInizio());
		dac.setDtaFine(dto.getDtaFine());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

/*
 * Converts GpxDACPdfase objects to GpxDTOPdfase and back, singly or in arrays and lists. Every
 * batch method creates a result the size of its input and delegates each element to the
 * single-object toDTO or toDAC. A null element therefore stays null at its index. Only the
 * DTO-bound batches first call loadUserLogCache on the still-empty result. The pdtipo link travels
 * as a reduced value built by toCdtDTOPkLite on the DTO side. On the DAC side it becomes a
 * GpxDACPdtipo rebuilt by resolve.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOPdfase;
import it.saga.pubblici.personale.dac.GpxDACPdfase;
import it.saga.pubblici.personale.dac.GpxDACPdtipo;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACPdfase and GpxDTOPdfase, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxPdfaseMapperImpl extends GpxPdfaseMapper
{

	/**
	 * The two helpers come from MapStruct's Mappers factory when the instance is constructed, not
	 * from injection. Every conversion below shares them.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOPdfase toDTO(GpxDACPdfase dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOPdfase gpxDTOPdfase = new GpxDTOPdfase();
		// The empty DTO and the source are passed to resolveProxy. When it answers non-null, that
		// object is returned directly, and neither the field copy nor resolveToString applies to
		// it.
		GpxDTOPdfase target = cdtMapper.resolveProxy(gpxDTOPdfase, dac);
		if (target != null) {
			return target;
		}
		gpxDTOPdfase.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOPdfase.setCRUD(dac.getCRUD());
		gpxDTOPdfase.setPkid(dac.getPkid());
		gpxDTOPdfase.setDataIns(dac.getDataIns());
		// Audit user ids are converted through the instance mapper; the reverse path resolves them
		// back to Long.
		gpxDTOPdfase.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOPdfase.setDataUpd(dac.getDataUpd());
		gpxDTOPdfase.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOPdfase.setCountUpd(dac.getCountUpd());
		gpxDTOPdfase.setCodFase(dac.getCodFase());
		gpxDTOPdfase.setDesFase(dac.getDesFase());
		// Uses the static toCdtDTOPkLite rather than the instance mapper. toDAC reverses it with
		// resolve(..., GpxDACPdtipo.class).
		gpxDTOPdfase.setPdtipo(CdtMapper.toCdtDTOPkLite(dac.getPdtipo()));
		// Comes last, so it sees every copied field on the DTO.
		CdtMapper.resolveToString(gpxDTOPdfase, dac);
		return gpxDTOPdfase;
	}

	@Override
	public GpxDTOPdfase[] toDTO(GpxDACPdfase[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPdfase[] tmp = new GpxDTOPdfase[dacs.length];
		// Called once, before the loop, with an array of nulls; each toDTO below runs after it.
		// Example: [a, null] yields [toDTO(a), null].
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPdfase item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOPdfase> toDTO(List<GpxDACPdfase> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPdfase> list = new ArrayList<>(dacs.size());
		// Here the list is still empty (size 0). toDTO results are appended in the source's
		// iteration order.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPdfase item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOPdfase> toDTOList(GpxDACPdfase[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOPdfase> list = new ArrayList<>(dacs.length);
		// Same two-phase order: the cache call on the empty list, then one toDTO per array
		// element.
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACPdfase item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOPdfase[] toDTOArray(List<GpxDACPdfase> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOPdfase[] tmp = new GpxDTOPdfase[dacs.size()];
		// The counter i pairs each list element with the array slot at the same position.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACPdfase item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPdfase toDAC(GpxDTOPdfase dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// toDAC has no proxy check: a non-null DTO always yields a newly built DAC.
		GpxDACPdfase d = new GpxDACPdfase();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodFase(dto.getCodFase());
		d.setDesFase(dto.getDesFase());
		// Rebuilds the pdtipo reference as a GpxDACPdtipo from the DTO's reduced value.
		d.setPdtipo(cdtMapper.resolve(dto.getPdtipo(), GpxDACPdtipo.class));
		// Runs after countUpd has been copied, so both arguments already carry the same countUpd.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACPdfase[] toDAC(GpxDTOPdfase[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		// DAC-bound batches do not call loadUserLogCache; each element goes straight to toDAC.
		GpxDACPdfase[] tmp = new GpxDACPdfase[dtos.length];
		int i = 0;
		for (GpxDTOPdfase item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACPdfase> toDAC(List<GpxDTOPdfase> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPdfase> list = new ArrayList<>(dtos.size());
		for (GpxDTOPdfase item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACPdfase> toDACList(GpxDTOPdfase[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACPdfase> list = new ArrayList<>(dtos.length);
		for (GpxDTOPdfase item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACPdfase[] toDACArray(List<GpxDTOPdfase> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACPdfase[] tmp = new GpxDACPdfase[dtos.size()];
		int i = 0;
		for (GpxDTOPdfase item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACPdfase copyFieldsFromDtoToDac(GpxDTOPdfase dto, GpxDACPdfase dac) throws WebException
	{
		// A null dto returns null and leaves dac untouched. With a non-null dto, dac must not be
		// null, or the first setter throws NullPointerException. The caller's object is filled in
		// place and returned.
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
		dac.setCodFase(dto.getCodFase());
		dac.setDesFase(dto.getDesFase());
		dac.setPdtipo(cdtMapper.resolve(dto.getPdtipo(), GpxDACPdtipo.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}


/*
 * Converts GpxDACContratto records to and from the full GpxDTOContrattoFull form, which adds a
 * fully mapped settore and thirteen voice lists to the plain contract fields. Single-object toDTO
 * and toDAC hold the field rules, copyFieldsFromDtoToDac repeats the toDAC rules on an existing
 * DAC, and every array or list method loops and delegates to them. Nested data is passed to two
 * other mappers: gpxSettoreMapper for settore and gpxVocitfrMapper for the voice lists. contrCateg
 * stays a key-only reference. DTO-bound collection methods call loadUserLogCache once before their
 * loop.
 */
package it.normenix.suite.personale.pri.mapper;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.core.personale.lib.mapper.GpxSettoreMapper;
import it.saga.pubblici.personale.dac.GpxDACContrcateg;
import it.normenix.suite.personale.pri.dto.GpxDTOContrattoFull;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.personale.dac.GpxDACContratto;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;
/**
 * Concrete mapper for GpxDACContratto and GpxDTOContrattoFull, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxContrattoFullMapperImpl extends GpxContrattoFullMapper
{
	/**
	 * Handles proxy lookup, user logs and key-only references for every method here.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Maps settore as a whole object in both directions, not as a key holder.
	 */
	private final GpxSettoreMapper gpxSettoreMapper = Mappers.getMapper(GpxSettoreMapper.class);
	/**
	 * Converts each of the thirteen voice lists, with toDTOList going out and toDACArray coming
	 * back.
	 */
	private final GpxVocitfrMapper gpxVocitfrMapper = Mappers.getMapper(GpxVocitfrMapper.class);

	/**
	 * Null in, null out. The new DTO is built first only because resolveProxy needs it. If
	 * resolveProxy returns an object, that object is returned and nothing below runs, so neither
	 * settore nor any voice list is mapped on that path.
	 */
	@Override
	public GpxDTOContrattoFull toDTO(GpxDACContratto dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOContrattoFull dto = new GpxDTOContrattoFull();
		GpxDTOContrattoFull target = cdtMapper.resolveProxy(dto, dac);
		if (target != null) {
			return target;
		}
		dto.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		dto.setCRUD(dac.getCRUD());
		dto.setPkid(dac.getPkid());
		dto.setDataIns(dac.getDataIns());
		dto.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		dto.setDataUpd(dac.getDataUpd());
		dto.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		dto.setCountUpd(dac.getCountUpd());
		// These nine contract values pass through unchanged in both directions.
		dto.setCodContratto(dac.getCodContratto());
		dto.setDesContratto(dac.getDesContratto());
		dto.setDesContratto2(dac.getDesContratto2());
		dto.setDesContratto3(dac.getDesContratto3());
		dto.setQtaMesiPaga(dac.getQtaMesiPaga());
		dto.setFlgPa(dac.getFlgPa());
		dto.setQtaOrarioContr(dac.getQtaOrarioContr());
		dto.setQtaFerieSpett(dac.getQtaFerieSpett());
		dto.setIndEntecontr(dac.getIndEntecontr());
		// settore is converted in full by gpxSettoreMapper; in GpxContratto2MapperImpl the same
		// DAC field is reduced to a key.
		dto.setSettore(gpxSettoreMapper.toDTO(dac.getSettore()));
		// The cast gives the argument the static type Object, so the call binds to a
		// toCdtDTOPkLite that accepts Object.
		dto.setContrCateg(CdtMapper.toCdtDTOPkLite((Object) dac.getContrCateg()));
		// Each of the thirteen lists goes through toDTOList separately. Setter and getter suffixes
		// must match pairwise, because a mismatched pair would place one list's voices under
		// another's name.
		dto.setLstVocitfrCodUso(gpxVocitfrMapper.toDTOList(dac.getLstVocitfrCodUso()));
		dto.setLstVocitfrCodUso04(gpxVocitfrMapper.toDTOList(dac.getLstVocitfrCodUso04()));
		dto.setLstVocitfrCodUso05(gpxVocitfrMapper.toDTOList(dac.getLstVocitfrCodUso05()));
		dto.setLstVocitfrCodUso06(gpxVocitfrMapper.toDTOList(dac.getLstVocitfrCodUso06()));
		dto.setLstVocitfrCodUso07(gpxVocitfrMapper.toDTOList(dac.getLstVocitfrCodUso07()));
		dto.setLstVocitfrCodUso07B(gpxVocitfrMapper.toDTOList(dac.getLstVocitfrCodUso07B()));
		dto.setLstVocitfrCodUso08(gpxVocitfrMapper.toDTOList(dac.getLstVocitfrCodUso08()));
		dto.setLstVocitfrCodUso08B(gpxVocitfrMapper.toDTOList(dac.getLstVocitfrCodUso08B()));
		dto.setLstVocitfrCodUso09(gpxVocitfrMapper.toDTOList(dac.getLstVocitfrCodUso09()));
		dto.setLstVocitfrCodUso10(gpxVocitfrMapper.toDTOList(dac.getLstVocitfrCodUso10()));
		dto.setLstVocitfrCodUso09B(gpxVocitfrMapper.toDTOList(dac.getLstVocitfrCodUso09B()));
		dto.setLstVocitfrCodUso10B(gpxVocitfrMapper.toDTOList(dac.getLstVocitfrCodUso10B()));
		dto.setLstVocitfrCodUso10C(gpxVocitfrMapper.toDTOList(dac.getLstVocitfrCodUso10C()));
		// Runs after all nested conversions, so it sees the fully built DTO.
		CdtMapper.resolveToString(dto, dac);
		return dto;
	}

	/**
	 * Same length and order as the input, with null elements kept as null. A WebException thrown
	 * while converting any nested settore or voice list aborts the whole array.
	 */
	@Override
	public GpxDTOContrattoFull[] toDTO(GpxDACContratto[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContrattoFull[] tmp = new GpxDTOContrattoFull[dacs.length];
		// Called once for the batch before the first toDTO, and so before any nested mapper runs.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContratto item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOContrattoFull> toDTO(List<GpxDACContratto> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContrattoFull> tmp = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACContratto item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDTOContrattoFull> toDTOList(GpxDACContratto[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOContrattoFull> tmp = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(tmp, dacs);
		for (GpxDACContratto item : dacs) {
			tmp.add(toDTO(item));
		}
		return tmp;
	}

	/**
	 * i keeps each list element at the same index in the array.
	 */
	@Override
	public GpxDTOContrattoFull[] toDTOArray(List<GpxDACContratto> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOContrattoFull[] tmp = new GpxDTOContrattoFull[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACContratto item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Builds a new DAC, or returns null for null. settore goes back through
	 * gpxSettoreMapper.toDAC, contrCateg is resolved to GpxDACContrcateg, and each voice list is
	 * rebuilt with toDACArray.
	 */
	@Override
	public GpxDACContratto toDAC(GpxDTOContrattoFull dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACContratto d = new GpxDACContratto();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodContratto(dto.getCodContratto());
		d.setDesContratto(dto.getDesContratto());
		d.setDesContratto2(dto.getDesContratto2());
		d.setDesContratto3(dto.getDesContratto3());
		d.setQtaMesiPaga(dto.getQtaMesiPaga());
		d.setFlgPa(dto.getFlgPa());
		d.setQtaOrarioContr(dto.getQtaOrarioContr());
		d.setQtaFerieSpett(dto.getQtaFerieSpett());
		d.setIndEntecontr(dto.getIndEntecontr());
		d.setSettore(gpxSettoreMapper.toDAC(dto.getSettore()));
		d.setContrCateg(cdtMapper.resolve(dto.getContrCateg(), GpxDACContrcateg.class));
		// The thirteen toDACArray calls mirror the toDTOList calls in toDTO one for one; keep both
		// sets and copyFieldsFromDtoToDac in step when adding or removing a list.
		d.setLstVocitfrCodUso(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso()));
		d.setLstVocitfrCodUso04(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso04()));
		d.setLstVocitfrCodUso05(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso05()));
		d.setLstVocitfrCodUso06(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso06()));
		d.setLstVocitfrCodUso07(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso07()));
		d.setLstVocitfrCodUso07B(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso07B()));
		d.setLstVocitfrCodUso08(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso08()));
		d.setLstVocitfrCodUso08B(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso08B()));
		d.setLstVocitfrCodUso09(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso09()));
		d.setLstVocitfrCodUso10(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso10()));
		d.setLstVocitfrCodUso09B(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso09B()));
		d.setLstVocitfrCodUso10B(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso10B()));
		d.setLstVocitfrCodUso10C(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso10C()));
		// Runs after every field and nested conversion is set, so it sees the finished DAC.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Per-element toDAC that keeps order and null slots; this direction makes no loadUserLogCache
	 * call.
	 */
	@Override
	public GpxDACContratto[] toDAC(GpxDTOContrattoFull[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContratto[] tmp = new GpxDACContratto[dtos.length];
		int i = 0;
		for (GpxDTOContrattoFull item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACContratto> toDAC(List<GpxDTOContrattoFull> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContratto> tmp = new ArrayList<>(dtos.size());
		for (GpxDTOContrattoFull item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public List<GpxDACContratto> toDACList(GpxDTOContrattoFull[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACContratto> tmp = new ArrayList<>(dtos.length);
		for (GpxDTOContrattoFull item : dtos) {
			tmp.add(toDAC(item));
		}
		return tmp;
	}

	@Override
	public GpxDACContratto[] toDACArray(List<GpxDTOContrattoFull> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACContratto[] tmp = new GpxDACContratto[dtos.size()];
		int i = 0;
		for (GpxDTOContrattoFull item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Copies the full toDAC field set, including settore and all thirteen voice lists, onto the
	 * given dac and returns it. A null dto returns null and leaves dac unchanged. A non-null dto
	 * requires a non-null dac.
	 */
	@Override
	public GpxDACContratto copyFieldsFromDtoToDac(GpxDTOContrattoFull dto, GpxDACContratto dac) throws WebException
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
		dac.setCodContratto(dto.getCodContratto());
		dac.setDesContratto(dto.getDesContratto());
		dac.setDesContratto2(dto.getDesContratto2());
		dac.setDesContratto3(dto.getDesContratto3());
		dac.setQtaMesiPaga(dto.getQtaMesiPaga());
		dac.setFlgPa(dto.getFlgPa());
		dac.setQtaOrarioContr(dto.getQtaOrarioContr());
		dac.setQtaFerieSpett(dto.getQtaFerieSpett());
		dac.setIndEntecontr(dto.getIndEntecontr());
		// settore and the voice lists are replaced with freshly converted objects rather than
		// merged into what dac already held.
		dac.setSettore(gpxSettoreMapper.toDAC(dto.getSettore()));
		dac.setContrCateg(cdtMapper.resolve(dto.getContrCateg(), GpxDACContrcateg.class));
		dac.setLstVocitfrCodUso(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso()));
		dac.setLstVocitfrCodUso04(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso04()));
		dac.setLstVocitfrCodUso05(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso05()));
		dac.setLstVocitfrCodUso06(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso06()));
		dac.setLstVocitfrCodUso07(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso07()));
		dac.setLstVocitfrCodUso07B(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso07B()));
		dac.setLstVocitfrCodUso08(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso08()));
		dac.setLstVocitfrCodUso08B(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso08B()));
		dac.setLstVocitfrCodUso09(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso09()));
		dac.setLstVocitfrCodUso10(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso10()));
		dac.setLstVocitfrCodUso09B(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso09B()));
		dac.setLstVocitfrCodUso10B(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso10B()));
		dac.setLstVocitfrCodUso10C(gpxVocitfrMapper.toDACArray(dto.getLstVocitfrCodUso10C()));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}


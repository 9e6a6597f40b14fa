/*
 * Converts GpxDACCu770sx2018 rows to GpxDTOCu770sx2018 and back, one at a time or in any pairing
 * of arrays and lists. Apart from the user ids and messages, every field is copied as it is; there
 * are no parent-return or nested-row links. User ids become user-log DTOs toward the DTO and are
 * resolved back with Long.class toward the DAC. Collection methods size the result from the input,
 * convert each element in order through the single-item method, and return null for a null input;
 * only the DTO-bound ones call cdtMapper.loadUserLogCache first.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.personale.pri.dto.GpxDTOCu770sx2018;
import it.saga.pubblici.personale.dac.mod770.mod7702018.GpxDACCu770sx2018;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACCu770sx2018 and GpxDTOCu770sx2018, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxCu770sx2018MapperImpl extends GpxCu770sx2018Mapper
{

	/**
	 * Obtained from MapStruct's factory when the mapper is constructed; it provides the proxy,
	 * user-log and cache calls below.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public GpxDTOCu770sx2018 toDTO(GpxDACCu770sx2018 dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOCu770sx2018 gpxDTOCu770sx2018 = new GpxDTOCu770sx2018();
		// If resolveProxy supplies an object, it is returned unchanged and the copies below,
		// resolveToString included, are skipped. Only a null result leads to filling the new DTO.
		GpxDTOCu770sx2018 target = cdtMapper.resolveProxy(gpxDTOCu770sx2018, dac);
		if (target != null) {
			return target;
		}
		gpxDTOCu770sx2018.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOCu770sx2018.setCRUD(dac.getCRUD());
		gpxDTOCu770sx2018.setPkid(dac.getPkid());
		gpxDTOCu770sx2018.setDataIns(dac.getDataIns());
		// The DTO gets the user-log form built by cdtMapper, and toDAC turns it back with
		// resolve(..., Long.class).
		gpxDTOCu770sx2018.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOCu770sx2018.setDataUpd(dac.getDataUpd());
		gpxDTOCu770sx2018.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOCu770sx2018.setCountUpd(dac.getCountUpd());
		gpxDTOCu770sx2018.setCodSezione(dac.getCodSezione());
		gpxDTOCu770sx2018.setCodRigo(dac.getCodRigo());
		gpxDTOCu770sx2018.setCod001(dac.getCod001());
		gpxDTOCu770sx2018.setCod002(dac.getCod002());
		gpxDTOCu770sx2018.setCod003(dac.getCod003());
		gpxDTOCu770sx2018.setCod004(dac.getCod004());
		gpxDTOCu770sx2018.setCod005(dac.getCod005());
		gpxDTOCu770sx2018.setImp001(dac.getImp001());
		gpxDTOCu770sx2018.setImp002(dac.getImp002());
		gpxDTOCu770sx2018.setImp003(dac.getImp003());
		gpxDTOCu770sx2018.setImp004(dac.getImp004());
		gpxDTOCu770sx2018.setImp005(dac.getImp005());
		gpxDTOCu770sx2018.setImp006(dac.getImp006());
		gpxDTOCu770sx2018.setImp007(dac.getImp007());
		gpxDTOCu770sx2018.setImp008(dac.getImp008());
		gpxDTOCu770sx2018.setImp009(dac.getImp009());
		gpxDTOCu770sx2018.setFlg001(dac.getFlg001());
		gpxDTOCu770sx2018.setFlg002(dac.getFlg002());
		gpxDTOCu770sx2018.setFlg003(dac.getFlg003());
		gpxDTOCu770sx2018.setImp010(dac.getImp010());
		gpxDTOCu770sx2018.setCodRigoUlt(dac.getCodRigoUlt());
		gpxDTOCu770sx2018.setCfs004(dac.getCfs004());
		gpxDTOCu770sx2018.setCfs006(dac.getCfs006());
		// Runs last, after every field of the new DTO has been set.
		CdtMapper.resolveToString(gpxDTOCu770sx2018, dac);
		return gpxDTOCu770sx2018;
	}

	@Override
	public GpxDTOCu770sx2018[] toDTO(GpxDACCu770sx2018[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCu770sx2018[] tmp = new GpxDTOCu770sx2018[dacs.length];
		// Runs once, before the loop, with the empty target and all sources. For an empty source
		// the result is an array of length zero, and this call still runs.
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCu770sx2018 item : dacs) {
			// i tracks the slot so the output keeps the input's order; a null element gives a null
			// slot because toDTO returns null for it.
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDTOCu770sx2018> toDTO(List<GpxDACCu770sx2018> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCu770sx2018> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCu770sx2018 item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public List<GpxDTOCu770sx2018> toDTOList(GpxDACCu770sx2018[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOCu770sx2018> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACCu770sx2018 item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	@Override
	public GpxDTOCu770sx2018[] toDTOArray(List<GpxDACCu770sx2018> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOCu770sx2018[] tmp = new GpxDTOCu770sx2018[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACCu770sx2018 item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCu770sx2018 toDAC(GpxDTOCu770sx2018 dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		// A fresh DAC every time: there is no lookup and no resolveFakeProxy step, unlike
		// GpxCu770sxMapperImpl.
		GpxDACCu770sx2018 d = new GpxDACCu770sx2018();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		// resolve with Long.class turns the user-log DTO back into the form the DAC stores.
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setCodSezione(dto.getCodSezione());
		d.setCodRigo(dto.getCodRigo());
		d.setCod001(dto.getCod001());
		d.setCod002(dto.getCod002());
		d.setCod003(dto.getCod003());
		d.setCod004(dto.getCod004());
		d.setCod005(dto.getCod005());
		d.setImp001(dto.getImp001());
		d.setImp002(dto.getImp002());
		d.setImp003(dto.getImp003());
		d.setImp004(dto.getImp004());
		d.setImp005(dto.getImp005());
		d.setImp006(dto.getImp006());
		d.setImp007(dto.getImp007());
		d.setImp008(dto.getImp008());
		d.setImp009(dto.getImp009());
		d.setFlg001(dto.getFlg001());
		d.setFlg002(dto.getFlg002());
		d.setFlg003(dto.getFlg003());
		d.setImp010(dto.getImp010());
		d.setCodRigoUlt(dto.getCodRigoUlt());
		d.setCfs004(dto.getCfs004());
		d.setCfs006(dto.getCfs006());
		// Comes after countUpd is copied, so it sees the value taken from the DTO.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	@Override
	public GpxDACCu770sx2018[] toDAC(GpxDTOCu770sx2018[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCu770sx2018[] tmp = new GpxDACCu770sx2018[dtos.length];
		int i = 0;
		for (GpxDTOCu770sx2018 item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<GpxDACCu770sx2018> toDAC(List<GpxDTOCu770sx2018> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCu770sx2018> list = new ArrayList<>(dtos.size());
		for (GpxDTOCu770sx2018 item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public List<GpxDACCu770sx2018> toDACList(GpxDTOCu770sx2018[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACCu770sx2018> list = new ArrayList<>(dtos.length);
		for (GpxDTOCu770sx2018 item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	@Override
	public GpxDACCu770sx2018[] toDACArray(List<GpxDTOCu770sx2018> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACCu770sx2018[] tmp = new GpxDACCu770sx2018[dtos.size()];
		int i = 0;
		for (GpxDTOCu770sx2018 item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public GpxDACCu770sx2018 copyFieldsFromDtoToDac(GpxDTOCu770sx2018 dto, GpxDACCu770sx2018 dac) throws WebException
	{
		// A null dto returns null and leaves dac as it was. Otherwise dac must not be null, since
		// its setters are called directly, and it is both updated in place and returned.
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
		dac.setCodSezione(dto.getCodSezione());
		dac.setCodRigo(dto.getCodRigo());
		dac.setCod001(dto.getCod001());
		dac.setCod002(dto.getCod002());
		dac.setCod003(dto.getCod003());
		dac.setCod004(dto.getCod004());
		dac.setCod005(dto.getCod005());
		dac.setImp001(dto.getImp001());
		dac.setImp002(dto.getImp002());
		dac.setImp003(dto.getImp003());
		dac.setImp004(dto.getImp004());
		dac.setImp005(dto.getImp005());
		dac.setImp006(dto.getImp006());
		dac.setImp007(dto.getImp007());
		dac.setImp008(dto.getImp008());
		dac.setImp009(dto.getImp009());
		dac.setFlg001(dto.getFlg001());
		dac.setFlg002(dto.getFlg002());
		dac.setFlg003(dto.getFlg003());
		dac.setImp010(dto.getImp010());
		dac.setCodRigoUlt(dto.getCodRigoUlt());
		dac.setCfs004(dto.getCfs004());
		dac.setCfs006(dto.getCfs006());
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

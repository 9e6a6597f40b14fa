/*
 * Converts a payment method between its data-access and transfer forms and builds the array and
 * list variants from the single-object methods. toDTO returns the resolveProxy result when it is
 * non-null; otherwise it copies audit fields, des, eu, coordinateIBAN, tipoPagRis, abi, cab,
 * desIstituto and the two references tipoPag and delegato as lite keys. Only the delegato read is
 * wrapped, since it can raise SagaException, which is passed to MsgExceptionHandler.handle and
 * thrown as the result. In the write direction tipoPag resolves to GpxDACTipipag and delegato to
 * GpxDACFormePag, the same entity type as the record itself.
 */
package it.normenix.suite.personale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.messages.lib.utils.MsgExceptionHandler;
import it.normenix.suite.personale.pri.dto.GpxDTOFormePag;
import it.saga.library.messages.SagaException;
import it.saga.pubblici.personale.dac.GpxDACTipipag;
import it.saga.pubblici.personale.dac.GpxDACFormePag;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete mapper for GpxDACFormePag and GpxDTOFormePag, in the form of the generated ones: null in, null out;
 * lists and arrays keep their order.
 */
public class GpxFormePagMapperImpl extends GpxFormePagMapper
{

	/**
	 * Serves proxy resolution, user-log conversion, reference resolution and the batch call of the
	 * read-direction collection methods.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	/**
	 * A non-null resolveProxy result is returned in place of the new object and none of the copies
	 * below run.
	 */
	@Override
	public GpxDTOFormePag toDTO(GpxDACFormePag dac) throws WebException
	{
		if (dac == null) {
			return null;
		}
		GpxDTOFormePag gpxDTOFormePag = new GpxDTOFormePag();
		GpxDTOFormePag target = cdtMapper.resolveProxy(gpxDTOFormePag, dac);
		if (target != null) {
			return target;
		}
		gpxDTOFormePag.setMessages(msgMessagesMapper.toMsgDTOContainer(dac.getMessages()));
		gpxDTOFormePag.setCRUD(dac.getCRUD());
		gpxDTOFormePag.setPkid(dac.getPkid());
		gpxDTOFormePag.setDataIns(dac.getDataIns());
		gpxDTOFormePag.setIdUtenteIns(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()));
		gpxDTOFormePag.setDataUpd(dac.getDataUpd());
		gpxDTOFormePag.setIdUtenteUpd(cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()));
		gpxDTOFormePag.setCountUpd(dac.getCountUpd());
		gpxDTOFormePag.setDes(dac.getDes());
		gpxDTOFormePag.setEu(dac.getEu());
		gpxDTOFormePag.setCoordinateIBAN(dac.getCoordinateIBAN());
		// tipoPag is converted with no wrapping; only the delegato conversion below is guarded.
		gpxDTOFormePag.setTipoPag(CdtMapper.toCdtDTOPkLite(dac.getTipoPag()));
		// The delegato read can raise SagaException; the handler turns it into the exception this
		// method throws, and the fields after it are then never set.
		try {
			// The delegate is another payment method, yet it leaves only as a lite key, so this
			// mapper does not recurse into it.
			gpxDTOFormePag.setDelegato(CdtMapper.toCdtDTOPkLite(dac.getDelegato()));
		} catch (SagaException e) {
			throw MsgExceptionHandler.handle(e);
		}
		gpxDTOFormePag.setTipoPagRis(dac.getTipoPagRis());
		gpxDTOFormePag.setAbi(dac.getAbi());
		gpxDTOFormePag.setCab(dac.getCab());
		gpxDTOFormePag.setDesIstituto(dac.getDesIstituto());
		// Last step, after both references and the remaining fields are set.
		CdtMapper.resolveToString(gpxDTOFormePag, dac);
		return gpxDTOFormePag;
	}

	/**
	 * Same length as the source; null elements give null entries after the single batch call.
	 */
	@Override
	public GpxDTOFormePag[] toDTO(GpxDACFormePag[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFormePag[] tmp = new GpxDTOFormePag[dacs.length];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFormePag item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form, sized to dacs.size(), keeping order.
	 */
	@Override
	public List<GpxDTOFormePag> toDTO(List<GpxDACFormePag> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFormePag> list = new ArrayList<>(dacs.size());
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFormePag item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * Array source, list result; batch call, then toDTO per element.
	 */
	@Override
	public List<GpxDTOFormePag> toDTOList(GpxDACFormePag[] dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		List<GpxDTOFormePag> list = new ArrayList<>(dacs.length);
		cdtMapper.loadUserLogCache(list, dacs);
		for (GpxDACFormePag item : dacs) {
			list.add(toDTO(item));
		}
		return list;
	}

	/**
	 * List source, array result; i keeps each result at its source index.
	 */
	@Override
	public GpxDTOFormePag[] toDTOArray(List<GpxDACFormePag> dacs) throws WebException
	{
		if (dacs == null) {
			return null;
		}
		GpxDTOFormePag[] tmp = new GpxDTOFormePag[dacs.size()];
		cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for (GpxDACFormePag item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * No proxy check and no try block in this direction; the scalar fields come first and the two
	 * references are resolved after them.
	 */
	@Override
	public GpxDACFormePag toDAC(GpxDTOFormePag dto) throws WebException
	{
		if (dto == null) {
			return null;
		}
		GpxDACFormePag d = new GpxDACFormePag();
		d.setMessages(msgMessagesMapper.toMsgDacContainer(dto.getMessages()));
		d.setPkid(dto.getPkid());
		d.setCRUD(dto.getCRUD());
		d.setDataIns(dto.getDataIns());
		d.setDataUpd(dto.getDataUpd());
		d.setIdUtenteIns(cdtMapper.resolve(dto.getIdUtenteIns(), Long.class));
		d.setIdUtenteUpd(cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class));
		d.setCountUpd(dto.getCountUpd());
		d.setDes(dto.getDes());
		d.setEu(dto.getEu());
		d.setCoordinateIBAN(dto.getCoordinateIBAN());
		d.setTipoPagRis(dto.getTipoPagRis());
		d.setAbi(dto.getAbi());
		d.setCab(dto.getCab());
		d.setDesIstituto(dto.getDesIstituto());
		d.setTipoPag(cdtMapper.resolve(dto.getTipoPag(), GpxDACTipipag.class));
		// The delegate is resolved to GpxDACFormePag, the same class as d, by key through resolve
		// rather than through a recursive toDAC.
		d.setDelegato(cdtMapper.resolve(dto.getDelegato(), GpxDACFormePag.class));
		// Called after both references and countUpd, so nothing it writes on d is overwritten.
		CdtMapper.resolveCountUpd(dto, d);
		return d;
	}

	/**
	 * Write-direction array form with no batch call; nulls stay null at their index.
	 */
	@Override
	public GpxDACFormePag[] toDAC(GpxDTOFormePag[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFormePag[] tmp = new GpxDACFormePag[dtos.length];
		int i = 0;
		for (GpxDTOFormePag item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * List form of the method above, sized to dtos.size().
	 */
	@Override
	public List<GpxDACFormePag> toDAC(List<GpxDTOFormePag> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFormePag> list = new ArrayList<>(dtos.size());
		for (GpxDTOFormePag item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * Array source, list result converted in index order.
	 */
	@Override
	public List<GpxDACFormePag> toDACList(GpxDTOFormePag[] dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		List<GpxDACFormePag> list = new ArrayList<>(dtos.length);
		for (GpxDTOFormePag item : dtos) {
			list.add(toDAC(item));
		}
		return list;
	}

	/**
	 * List source, array result of the same size.
	 */
	@Override
	public GpxDACFormePag[] toDACArray(List<GpxDTOFormePag> dtos) throws WebException
	{
		if (dtos == null) {
			return null;
		}
		GpxDACFormePag[] tmp = new GpxDACFormePag[dtos.size()];
		int i = 0;
		for (GpxDTOFormePag item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Fills the given entity in place; a null dto returns null with dac untouched, and a non-null
	 * dto needs a non-null dac.
	 */
	@Override
	public GpxDACFormePag copyFieldsFromDtoToDac(GpxDTOFormePag dto, GpxDACFormePag dac) throws WebException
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
		dac.setDes(dto.getDes());
		dac.setEu(dto.getEu());
		dac.setCoordinateIBAN(dto.getCoordinateIBAN());
		dac.setTipoPagRis(dto.getTipoPagRis());
		dac.setAbi(dto.getAbi());
		dac.setCab(dto.getCab());
		dac.setDesIstituto(dto.getDesIstituto());
		// Same order as toDAC, references after the scalar fields, so the two methods can be
		// changed side by side.
		dac.setTipoPag(cdtMapper.resolve(dto.getTipoPag(), GpxDACTipipag.class));
		dac.setDelegato(cdtMapper.resolve(dto.getDelegato(), GpxDACFormePag.class));
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

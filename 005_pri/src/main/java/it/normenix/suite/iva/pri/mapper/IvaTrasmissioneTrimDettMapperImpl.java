/*
 * Converts the rows of a periodic VAT transmission, one per period, between DAC and DTO form in
 * both directions. Each row carries its header, which is converted in full by an
 * IvaTrasmissioneTrimMapper obtained through MapStruct. The row's period fields and amounts are
 * copied as values. Collection methods call the single-object toDTO or toDAC per element, and only
 * the DAC-to-DTO ones prime CdtMapper's user-log cache first. The calculated credit is the one
 * field copied asymmetrically: toDTO skips it when the DAC value is null, while
 * copyFieldsFromDtoToDac always copies it.
 */
package it.normenix.suite.iva.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.iva.pri.dto.IvaDTOComxmlDett;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.iva.comxml.IvaDACComxmlDett;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Maps IvaDACComxmlDett and IvaDTOComxmlDett; the header goes through IvaTrasmissioneTrimMapper.
 */
public class IvaTrasmissioneTrimDettMapperImpl
	extends
		IvaTrasmissioneTrimDettMapper {

	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	/**
	 * Third helper mapper, used for the header in both directions. Like the other two, it is built
	 * by Mappers.getMapper when this instance is created.
	 */
	private final IvaTrasmissioneTrimMapper ivaTrasmissioneTrimMapper = Mappers.getMapper(IvaTrasmissioneTrimMapper.class);

	/**
	 * Returns null for a null DAC, returns the resolveProxy result when there is one, and
	 * otherwise copies every field onto the new DTO before resolveToString.
	 */
	@Override
	public IvaDTOComxmlDett toDTO(
		IvaDACComxmlDett dac
	) throws WebException {
		if(dac == null) {
			return null;
		}

		IvaDTOComxmlDett ivaDTOComxmlDett = new IvaDTOComxmlDett();

		IvaDTOComxmlDett target = cdtMapper.resolveProxy(ivaDTOComxmlDett, dac);
		if(target != null) {
			return target;
		}

		ivaDTOComxmlDett.setMessages( msgMessagesMapper.toMsgDTOContainer(dac.getMessages()) );
		ivaDTOComxmlDett.setCRUD( dac.getCRUD() );
		ivaDTOComxmlDett.setPkid( dac.getPkid() );
		ivaDTOComxmlDett.setDataIns( dac.getDataIns() );
		ivaDTOComxmlDett.setIdUtenteIns( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteIns()) );
		ivaDTOComxmlDett.setDataUpd( dac.getDataUpd() );
		ivaDTOComxmlDett.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog(dac.getIdUtenteUpd()) );
		ivaDTOComxmlDett.setCountUpd( dac.getCountUpd() );
		// The header is converted into a full DTO by the header mapper, not into a lite key
		// reference. Its own proxy and null rules therefore apply here too.
		ivaDTOComxmlDett.setComxml( ivaTrasmissioneTrimMapper.toDTO( dac.getComxml() ) );
		ivaDTOComxmlDett.setPeriodicita( dac.getPeriodicita() );
		ivaDTOComxmlDett.setPeriodo( dac.getPeriodo() );
		ivaDTOComxmlDett.setMese( dac.getMese() );
		ivaDTOComxmlDett.setTrimestre( dac.getTrimestre() );
		ivaDTOComxmlDett.setSubforniture( dac.getSubforniture() );
		ivaDTOComxmlDett.setEventiEcc( dac.getEventiEcc() );
		ivaDTOComxmlDett.setOperStraord( dac.getOperStraord() );
		ivaDTOComxmlDett.setTotAttive( dac.getTotAttive() );
		ivaDTOComxmlDett.setTotPassive( dac.getTotPassive() );
		ivaDTOComxmlDett.setIvaEsigibile( dac.getIvaEsigibile() );
		ivaDTOComxmlDett.setIvaDetratta( dac.getIvaDetratta() );
		ivaDTOComxmlDett.setDebitoPerPrec( dac.getDebitoPerPrec() );
		ivaDTOComxmlDett.setCreditoPerPrec( dac.getCreditoPerPrec() );
		ivaDTOComxmlDett.setCreditoAnnoPrec( dac.getCreditoAnnoPrec() );
		ivaDTOComxmlDett.setVersAutoUe( dac.getVersAutoUe() );
		ivaDTOComxmlDett.setCreditiImposta( dac.getCreditiImposta() );
		ivaDTOComxmlDett.setInteressiDovuti( dac.getInteressiDovuti() );
		ivaDTOComxmlDett.setMetodoAcc( dac.getMetodoAcc() );
		ivaDTOComxmlDett.setAccontoDovuto( dac.getAccontoDovuto() );
		ivaDTOComxmlDett.setIvaDaVersare( dac.getIvaDaVersare() );
		ivaDTOComxmlDett.setIvaACredito( dac.getIvaACredito() );
		ivaDTOComxmlDett.setIvaDovutaCalc( dac.getIvaDovutaCalc() );
		// Only a non-null calculated credit is copied. When the DAC holds null, the DTO keeps
		// whatever value its construction gave this field.
		if ( dac.getIvaACreditoCalc() != null ) {
			ivaDTOComxmlDett.setIvaACreditoCalc( dac.getIvaACreditoCalc() );
		}

		CdtMapper.resolveToString(ivaDTOComxmlDett, dac);
		return ivaDTOComxmlDett;
	}

	/**
	 * Keeps length and order, and null elements give null entries.
	 */
	@Override
	public IvaDTOComxmlDett[] toDTO(
		IvaDACComxmlDett[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTOComxmlDett[] tmp = new IvaDTOComxmlDett[dacs.length];
		// Primed with the whole target and source before any element is converted.
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACComxmlDett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * Elements are appended in the list's iteration order to a list presized to match.
	 */
	@Override
	public List<IvaDTOComxmlDett> toDTO(
		List<IvaDACComxmlDett> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTOComxmlDett> list = new ArrayList<>(dacs.size());
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACComxmlDett item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public List<IvaDTOComxmlDett> toDTOList(
		IvaDACComxmlDett[] dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		List<IvaDTOComxmlDett> list = new ArrayList<>(dacs.length);
		this.cdtMapper.loadUserLogCache(list, dacs);
		for(IvaDACComxmlDett item : dacs) {
			list.add( toDTO(item) );
		}
		return list;
	}

	@Override
	public IvaDTOComxmlDett[] toDTOArray(
		List<IvaDACComxmlDett> dacs
	) throws WebException {
		if(dacs == null) {
			return null;
		}
		IvaDTOComxmlDett[] tmp = new IvaDTOComxmlDett[dacs.size()];
		this.cdtMapper.loadUserLogCache(tmp, dacs);
		int i = 0;
		for(IvaDACComxmlDett item : dacs) {
			tmp[i] = toDTO(item);
			i++;
		}
		return tmp;
	}

	/**
	 * The DAC is found by cdtMapper.lookup and then overwritten by copyFieldsFromDtoToDac.
	 */
	@Override
	public IvaDACComxmlDett toDAC(
		IvaDTOComxmlDett dto
	) throws WebException {
		if(dto == null) {
			return null;
		}

		return copyFieldsFromDtoToDac(dto, cdtMapper.lookup(dto, IvaDACComxmlDett.class));
	}

	/**
	 * No user-log cache is primed when converting towards DAC.
	 */
	@Override
	public IvaDACComxmlDett[] toDAC(
		IvaDTOComxmlDett[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACComxmlDett[] tmp = new IvaDACComxmlDett[dtos.length];
		int i = 0;
		for(IvaDTOComxmlDett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public List<IvaDACComxmlDett> toDAC(
		List<IvaDTOComxmlDett> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACComxmlDett> list = new ArrayList<>(dtos.size());
		for(IvaDTOComxmlDett item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public List<IvaDACComxmlDett> toDACList(
		IvaDTOComxmlDett[] dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		List<IvaDACComxmlDett> list = new ArrayList<>(dtos.length);
		for(IvaDTOComxmlDett item : dtos) {
			list.add( toDAC(item) );
		}
		return list;
	}

	@Override
	public IvaDACComxmlDett[] toDACArray(
		List<IvaDTOComxmlDett> dtos
	) throws WebException {
		if(dtos == null) {
			return null;
		}
		IvaDACComxmlDett[] tmp = new IvaDACComxmlDett[dtos.size()];
		int i = 0;
		for(IvaDTOComxmlDett item : dtos) {
			tmp[i] = toDAC(item);
			i++;
		}
		return tmp;
	}

	@Override
	public IvaDACComxmlDett copyFieldsFromDtoToDac(
		IvaDTOComxmlDett dto,
		IvaDACComxmlDett dac
	) throws WebException {
		if(dto == null) {
			return null;
		}
		// resolveFakeProxy runs before the field copies. resolveCountUpd runs after them, once
		// countUpd has been copied.
		cdtMapper.resolveFakeProxy(dto, dac);
		dac.setMessages( msgMessagesMapper.toMsgDacContainer(dto.getMessages()) );
		dac.setPkid( dto.getPkid() );
		dac.setCRUD( dto.getCRUD() );
		dac.setDataIns( dto.getDataIns() );
		dac.setDataUpd( dto.getDataUpd() );
		dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
		dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
		dac.setCountUpd( dto.getCountUpd() );
		// The header goes back through the header mapper's toDAC, so its lookup and copy rules
		// decide which header DAC the row points at.
		dac.setComxml( ivaTrasmissioneTrimMapper.toDAC( dto.getComxml() ) );
		dac.setPeriodicita( dto.getPeriodicita() );
		dac.setPeriodo( dto.getPeriodo() );
		dac.setMese( dto.getMese() );
		dac.setTrimestre( dto.getTrimestre() );
		dac.setSubforniture( dto.getSubforniture() );
		dac.setEventiEcc( dto.getEventiEcc() );
		dac.setOperStraord( dto.getOperStraord() );
		dac.setTotAttive( dto.getTotAttive() );
		dac.setTotPassive( dto.getTotPassive() );
		dac.setIvaEsigibile( dto.getIvaEsigibile() );
		dac.setIvaDetratta( dto.getIvaDetratta() );
		dac.setDebitoPerPrec( dto.getDebitoPerPrec() );
		dac.setCreditoPerPrec( dto.getCreditoPerPrec() );
		dac.setCreditoAnnoPrec( dto.getCreditoAnnoPrec() );
		dac.setVersAutoUe( dto.getVersAutoUe() );
		dac.setCreditiImposta( dto.getCreditiImposta() );
		dac.setInteressiDovuti( dto.getInteressiDovuti() );
		dac.setMetodoAcc( dto.getMetodoAcc() );
		dac.setAccontoDovuto( dto.getAccontoDovuto() );
		dac.setIvaDaVersare( dto.getIvaDaVersare() );
		dac.setIvaACredito( dto.getIvaACredito() );
		dac.setIvaDovutaCalc( dto.getIvaDovutaCalc() );
		// Copied unconditionally here, so a null calculated credit on the DTO clears the DAC's
		// value. This differs from the null guard in toDTO.
		dac.setIvaACreditoCalc( dto.getIvaACreditoCalc() );
		CdtMapper.resolveCountUpd(dto, dac);
		return dac;
	}

}

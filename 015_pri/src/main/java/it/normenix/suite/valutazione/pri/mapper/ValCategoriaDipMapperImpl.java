/*
 * Converts between ValDACCategoriaDip and ValDTOCategoriaDip for single objects, arrays and lists,
 * and copies a DTO onto an existing DAC; ValCategDipProgettiMapperImpl calls it for its nested
 * category. Each collection method sizes its result from the source and fills it through the
 * single-object method, keeping order and turning null elements into null entries. toDTO first
 * lets cdtMapper.resolveProxy supply a ready DTO; otherwise it copies fields, converting audit
 * user ids to user-log DTOs and messages to a DTO container. toDAC and copyFieldsFromDtoToDac
 * reverse those conversions through cdtMapper.resolve and msgMessagesMapper.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOCategoriaDip;
import it.saga.pubblici.valutazione.dac.ValDACCategoriaDip;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete ValCategoriaDipMapper; it maps no nested entity, so it needs only the two helpers
 * below.
 */
public class ValCategoriaDipMapperImpl extends ValCategoriaDipMapper {

	/**
	 * Used for proxy resolution, user-log conversion and cache loading, and to resolve user-log
	 * DTOs back to Long ids.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container each way, to a DTO container in toDTO and to a DAC container
	 * in toDAC and the copy.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

	@Override
	public ValDTOCategoriaDip toDTO(ValDACCategoriaDip dac) throws WebException {
		// Null in, null out; ValCategDipProgettiMapperImpl relies on this when it passes a
		// category that may be null without checking it.
		if ( dac == null ) {
			return null;
		}

        ValDTOCategoriaDip valDTOCategoriaDip = new ValDTOCategoriaDip();
        // When resolveProxy returns a DTO for this source, that object is returned and none of the
        // fields below are set on it; the new valDTOCategoriaDip is dropped.
        ValDTOCategoriaDip target = (ValDTOCategoriaDip)cdtMapper.resolveProxy(valDTOCategoriaDip, dac);
		if ( target != null ) { return target; }
        
        valDTOCategoriaDip.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        valDTOCategoriaDip.setCRUD( dac.getCRUD() );
        valDTOCategoriaDip.setPkid( dac.getPkid() );
        valDTOCategoriaDip.setDataIns( dac.getDataIns() );
        // The Long audit ids on the DAC become user-log DTOs, while dates and countUpd are copied
        // unchanged.
        valDTOCategoriaDip.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        valDTOCategoriaDip.setDataUpd( dac.getDataUpd() );
        valDTOCategoriaDip.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        valDTOCategoriaDip.setCountUpd( dac.getCountUpd() );
        // The descriptive fields, the flags, applicazione and codiceTrasco are copied value for
        // value, with no conversion on either side.
        valDTOCategoriaDip.setDes( dac.getDes() );
        valDTOCategoriaDip.setDesLn1( dac.getDesLn1() );
        valDTOCategoriaDip.setDesLn2( dac.getDesLn2() );
        valDTOCategoriaDip.setFlgObiettiviOp( dac.getFlgObiettiviOp() );
        valDTOCategoriaDip.setFlgObiettiviStr( dac.getFlgObiettiviStr() );
        valDTOCategoriaDip.setFlgIndicatoriOp( dac.getFlgIndicatoriOp() );
        valDTOCategoriaDip.setFlgIndicatoriStr( dac.getFlgIndicatoriStr() );
        valDTOCategoriaDip.setFlgOrganigramma( dac.getFlgOrganigramma() );
        valDTOCategoriaDip.setApplicazione( dac.getApplicazione() );
        valDTOCategoriaDip.setCodiceTrasco( dac.getCodiceTrasco() );

        return valDTOCategoriaDip;
	}

	@Override
	public ValDTOCategoriaDip[] toDTO(ValDACCategoriaDip[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		ValDTOCategoriaDip[] valDTOCategoriaDipTmp = new ValDTOCategoriaDip[ dacs.length ];
		// Loaded once, with the empty target array and all source elements, before the per-element
		// toDTO calls.
		cdtMapper.loadUserLogCache(valDTOCategoriaDipTmp, dacs);
		int i = 0;
		// Example: an input of length 2 whose second entry is null gives an array of length 2
		// holding a DTO, then null.
		for ( ValDACCategoriaDip valDACCategoriaDip : dacs ) {
			valDTOCategoriaDipTmp[i] = toDTO( valDACCategoriaDip );
			i++;
		}

		return valDTOCategoriaDipTmp;
	}

	@Override
	public List<ValDTOCategoriaDip> toDTO(List<ValDACCategoriaDip> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		List<ValDTOCategoriaDip> list = new ArrayList<ValDTOCategoriaDip>( dacList.size() );
		// An empty list skips the loop but still passes through loadUserLogCache and returns an
		// empty list.
		cdtMapper.loadUserLogCache(list, dacList);
		for ( ValDACCategoriaDip valDACCategoriaDip : dacList ) {
			list.add( toDTO( valDACCategoriaDip ) );
		}

		return list;
	}

	@Override
	public List<ValDTOCategoriaDip> toDTOList(ValDACCategoriaDip[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<ValDTOCategoriaDip> list = new ArrayList<ValDTOCategoriaDip>( dacs.length );
		// Same cache step as the array and list methods, with an array source and a list target.
		cdtMapper.loadUserLogCache(list, dacs);
		for ( ValDACCategoriaDip valDACCategoriaDip : dacs ) {
			list.add( toDTO( valDACCategoriaDip ) );
		}

		return list;
	}

	@Override
	public ValDTOCategoriaDip[] toDTOArray(List<ValDACCategoriaDip> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		ValDTOCategoriaDip[] valDTOCategoriaDipTmp = new ValDTOCategoriaDip[ dacList.size() ];
		// The array is sized from the list before the cache call, so every source element has a
		// slot.
		cdtMapper.loadUserLogCache(valDTOCategoriaDipTmp, dacList);
		int i = 0;
		for ( ValDACCategoriaDip valDACCategoriaDip : dacList ) {
			valDTOCategoriaDipTmp[i] = toDTO( valDACCategoriaDip );
			i++;
		}

		return valDTOCategoriaDipTmp;
	}

	@Override
	public ValDACCategoriaDip toDAC(ValDTOCategoriaDip dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

        // No proxy check here: each call builds a new DAC, so two calls with the same DTO give two
        // distinct objects.
        ValDACCategoriaDip valDACCategoriaDip = new ValDACCategoriaDip();
        valDACCategoriaDip.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        valDACCategoriaDip.setPkid( dto.getPkid() );
        valDACCategoriaDip.setCRUD( dto.getCRUD() );
        valDACCategoriaDip.setDataIns( dto.getDataIns() );
        valDACCategoriaDip.setDataUpd( dto.getDataUpd() );
        // cdtMapper.resolve turns the user-log DTOs from toDTO back into Long ids.
        valDACCategoriaDip.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        valDACCategoriaDip.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        valDACCategoriaDip.setCountUpd( dto.getCountUpd() );
        // Plain copies mirror toDTO and copyFieldsFromDtoToDac, so a field added to the entity has
        // to be added in all three methods to survive a round trip.
        valDACCategoriaDip.setDes( dto.getDes() );
        valDACCategoriaDip.setDesLn1( dto.getDesLn1() );
        valDACCategoriaDip.setDesLn2( dto.getDesLn2() );
        valDACCategoriaDip.setFlgObiettiviOp( dto.getFlgObiettiviOp() );
        valDACCategoriaDip.setFlgObiettiviStr( dto.getFlgObiettiviStr() );
        valDACCategoriaDip.setFlgIndicatoriOp( dto.getFlgIndicatoriOp() );
        valDACCategoriaDip.setFlgIndicatoriStr( dto.getFlgIndicatoriStr() );
        valDACCategoriaDip.setFlgOrganigramma( dto.getFlgOrganigramma() );
        valDACCategoriaDip.setApplicazione( dto.getApplicazione() );
        valDACCategoriaDip.setCodiceTrasco( dto.getCodiceTrasco() );

        return valDACCategoriaDip;
	}

	@Override
	public ValDACCategoriaDip[] toDAC(ValDTOCategoriaDip[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// DAC conversions skip the user-log cache; slot i receives toDAC of the element at the
		// same position.
		ValDACCategoriaDip[] valDACCategoriaDipTmp = new ValDACCategoriaDip[ dtos.length ];
		int i = 0;
		for ( ValDTOCategoriaDip valDTOCategoriaDip : dtos ) {
			valDACCategoriaDipTmp[i] = toDAC( valDTOCategoriaDip );
			i++;
		}

		return valDACCategoriaDipTmp;
	}

	@Override
	public List<ValDACCategoriaDip> toDAC(List<ValDTOCategoriaDip> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<ValDACCategoriaDip> list = new ArrayList<ValDACCategoriaDip>( dtoList.size() );
		// Capacity is the source size; null DTO elements become null DAC entries in order.
		for ( ValDTOCategoriaDip valDTOCategoriaDip : dtoList ) {
			list.add( toDAC( valDTOCategoriaDip ) );
		}

		return list;
	}

	@Override
	public List<ValDACCategoriaDip> toDACList(ValDTOCategoriaDip[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<ValDACCategoriaDip> list = new ArrayList<ValDACCategoriaDip>( dtos.length );
		for ( ValDTOCategoriaDip valDTOCategoriaDip : dtos ) {
			list.add( toDAC( valDTOCategoriaDip ) );
		}

		return list;
	}

	@Override
	public ValDACCategoriaDip[] toDACArray(List<ValDTOCategoriaDip> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		ValDACCategoriaDip[] valDACCategoriaDipTmp = new ValDACCategoriaDip[ dtoList.size() ];
		int i = 0;
		for ( ValDTOCategoriaDip valDTOCategoriaDip : dtoList ) {
			valDACCategoriaDipTmp[i] = toDAC( valDTOCategoriaDip );
			i++;
		}

		return valDACCategoriaDipTmp;
	}

    @Override
    public ValDACCategoriaDip copyFieldsFromDtoToDac( ValDTOCategoriaDip dto, ValDACCategoriaDip dac ) throws WebException {
        // A null dto returns null without touching dac; dac must not be null, since it is written
        // to directly.
        if ( dto == null ) {
            return null;
        }

        // Every field of dac is overwritten, including pkid, CRUD and the audit data, so
        // afterwards the same dac instance matches dto.
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDes( dto.getDes() );
        dac.setDesLn1( dto.getDesLn1() );
        dac.setDesLn2( dto.getDesLn2() );
        dac.setFlgObiettiviOp( dto.getFlgObiettiviOp() );
        dac.setFlgObiettiviStr( dto.getFlgObiettiviStr() );
        dac.setFlgIndicatoriOp( dto.getFlgIndicatoriOp() );
        dac.setFlgIndicatoriStr( dto.getFlgIndicatoriStr() );
        dac.setFlgOrganigramma( dto.getFlgOrganigramma() );
        dac.setApplicazione( dto.getApplicazione() );
        dac.setCodiceTrasco( dto.getCodiceTrasco() );

        // Returning dac allows chaining, but ValCategDipProgettiMapperImpl ignores the return
        // value and keeps its own reference to the nested category.
        return dac;
    }
}

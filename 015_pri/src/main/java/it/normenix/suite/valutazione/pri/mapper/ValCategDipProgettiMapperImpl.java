/*
 * Converts between ValDACCategDipProgetti and ValDTOCategDipProgetti in both directions, for
 * single objects, arrays and lists, and copies a DTO onto an existing DAC. Each collection method
 * sizes its result from the source and fills it by calling the single-object method for each
 * element. A null element therefore becomes a null entry at the same position. The DTO direction
 * first asks cdtMapper.resolveProxy for a ready result and only then copies fields, turning user
 * ids into user-log DTOs and the project into a lite key DTO. The DAC direction turns those back
 * through cdtMapper.resolve, and valCategoriaDipMapper handles the nested categoriaDip both ways.
 */
package it.normenix.suite.valutazione.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.normenix.suite.valutazione.pri.dto.ValDTOCategDipProgetti;
import it.saga.pubblici.valutazione.dac.ValDACCategDipProgetti;
import it.saga.pubblici.valutazione.dac.ValDACCategoriaDip;
import it.saga.pubblici.valutazione.dac.ValDACProgetto;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

/**
 * Concrete ValCategDipProgettiMapper; each instance holds its own three helper mappers, obtained
 * once when the instance is built.
 */
public class ValCategDipProgettiMapperImpl extends ValCategDipProgettiMapper {

	/**
	 * Mappers.getMapper returns an instance of the given mapper type; this one handles proxies,
	 * user-log references, project keys and the user-log cache.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	/**
	 * Converts the messages container toward the DTO in toDTO and toward the DAC in toDAC and the
	 * in-place copy.
	 */
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
  /**
   * Used by toDTO, toDAC and copyFieldsFromDtoToDac, so the category mapper's own null and proxy
   * rules apply to the nested category.
   */
  private final ValCategoriaDipMapper valCategoriaDipMapper = Mappers.getMapper(ValCategoriaDipMapper.class);

	@Override
	public ValDTOCategDipProgetti toDTO(ValDACCategDipProgetti dac) throws WebException {
		// A null source gives null, and the collection methods keep that as a null entry.
		if ( dac == null ) {
			return null;
		}

        ValDTOCategDipProgetti valDTOCategDipProgetti = new ValDTOCategDipProgetti();
        // The fresh DTO and the source go to resolveProxy; a non-null result is returned as it is
        // and none of the fields below are set on it, so the new valDTOCategDipProgetti is then
        // dropped.
        ValDTOCategDipProgetti target = (ValDTOCategDipProgetti)cdtMapper.resolveProxy(valDTOCategDipProgetti, dac);
		if ( target != null ) { return target; }
        
        valDTOCategDipProgetti.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        valDTOCategDipProgetti.setCRUD( dac.getCRUD() );
        valDTOCategDipProgetti.setPkid( dac.getPkid() );
        valDTOCategDipProgetti.setDataIns( dac.getDataIns() );
        // Audit user ids become user-log DTOs here, and toDAC turns them back into Long values
        // through cdtMapper.resolve.
        valDTOCategDipProgetti.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        valDTOCategDipProgetti.setDataUpd( dac.getDataUpd() );
        valDTOCategDipProgetti.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        valDTOCategDipProgetti.setCountUpd( dac.getCountUpd() );
        // The category goes through its own mapper, whose toDTO returns null for a null category,
        // so no null check is needed here.
        valDTOCategDipProgetti.setCategoriaDip( valCategoriaDipMapper.toDTO( dac.getCategoriaDip() ) );
        // The project is reduced to a lite primary-key DTO and is not mapped in full; toDAC
        // resolves it back to a ValDACProgetto.
        valDTOCategDipProgetti.setProgetto( cdtMapper.toCdtDTOPkLite( dac.getProgetto() ) );

        return valDTOCategDipProgetti;
	}

	@Override
	public ValDTOCategDipProgetti[] toDTO(ValDACCategDipProgetti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		ValDTOCategDipProgetti[] valDTOCategDipProgettiTmp = new ValDTOCategDipProgetti[ dacs.length ];
		// The user-log cache is loaded once, with the still-empty target and the whole source,
		// before any element is converted; the toDAC collection methods make no such call.
		cdtMapper.loadUserLogCache(valDTOCategDipProgettiTmp, dacs);
		int i = 0;
		// i keeps output order equal to input order; for example, a 3-element input with a null in
		// the middle gives [dto, null, dto].
		for ( ValDACCategDipProgetti valDACCategDipProgetti : dacs ) {
			valDTOCategDipProgettiTmp[i] = toDTO( valDACCategDipProgetti );
			i++;
		}

		return valDTOCategDipProgettiTmp;
	}

	@Override
	public List<ValDTOCategDipProgetti> toDTO(List<ValDACCategDipProgetti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		// Capacity is the source size; an empty source still passes through the cache call and
		// gives an empty list.
		List<ValDTOCategDipProgetti> list = new ArrayList<ValDTOCategDipProgetti>( dacList.size() );
		cdtMapper.loadUserLogCache(list, dacList);
		for ( ValDACCategDipProgetti valDACCategDipProgetti : dacList ) {
			list.add( toDTO( valDACCategDipProgetti ) );
		}

		return list;
	}

	@Override
	public List<ValDTOCategDipProgetti> toDTOList(ValDACCategDipProgetti[] dacs) throws WebException {
		if ( dacs == null ) {
			return null;
		}

		List<ValDTOCategDipProgetti> list = new ArrayList<ValDTOCategDipProgetti>( dacs.length );
		// Same cache step as the other DTO collection methods, here from an array source into a
		// list target.
		cdtMapper.loadUserLogCache(list, dacs);
		for ( ValDACCategDipProgetti valDACCategDipProgetti : dacs ) {
			list.add( toDTO( valDACCategDipProgetti ) );
		}

		return list;
	}

	@Override
	public ValDTOCategDipProgetti[] toDTOArray(List<ValDACCategDipProgetti> dacList) throws WebException {
		if ( dacList == null ) {
			return null;
		}

		ValDTOCategDipProgetti[] valDTOCategDipProgettiTmp = new ValDTOCategDipProgetti[ dacList.size() ];
		// Array sized from the list before the cache call, so the cache sees a target with as many
		// slots as there are source elements.
		cdtMapper.loadUserLogCache(valDTOCategDipProgettiTmp, dacList);
		int i = 0;
		for ( ValDACCategDipProgetti valDACCategDipProgetti : dacList ) {
			valDTOCategDipProgettiTmp[i] = toDTO( valDACCategDipProgetti );
			i++;
		}

		return valDTOCategDipProgettiTmp;
	}

	@Override
	public ValDACCategDipProgetti toDAC(ValDTOCategDipProgetti dto) throws WebException {
		if ( dto == null ) {
			return null;
		}

        // Unlike toDTO, no proxy check is made: each call builds a new DAC from the DTO's fields.
        ValDACCategDipProgetti valDACCategDipProgetti = new ValDACCategDipProgetti();
        valDACCategDipProgetti.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        valDACCategDipProgetti.setPkid( dto.getPkid() );
        valDACCategDipProgetti.setCRUD( dto.getCRUD() );
        valDACCategDipProgetti.setDataIns( dto.getDataIns() );
        valDACCategDipProgetti.setDataUpd( dto.getDataUpd() );
        // cdtMapper.resolve gives back the Long user id from the user-log DTO produced in toDTO.
        valDACCategDipProgetti.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        valDACCategDipProgetti.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        valDACCategDipProgetti.setCountUpd( dto.getCountUpd() );
        valDACCategDipProgetti.setCategoriaDip( valCategoriaDipMapper.toDAC( dto.getCategoriaDip() ) );
        // The project is resolved as a ValDACProgetto from its lite key DTO and is not mapped
        // field by field.
        valDACCategDipProgetti.setProgetto( cdtMapper.resolve( dto.getProgetto(), ValDACProgetto.class ) );

        return valDACCategDipProgetti;
	}

	@Override
	public ValDACCategDipProgetti[] toDAC(ValDTOCategDipProgetti[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		// Same per-element loop as the DTO arrays, without any cache loading.
		ValDACCategDipProgetti[] valDACCategDipProgettiTmp = new ValDACCategDipProgetti[ dtos.length ];
		int i = 0;
		for ( ValDTOCategDipProgetti valDTOCategDipProgetti : dtos ) {
			valDACCategDipProgettiTmp[i] = toDAC( valDTOCategDipProgetti );
			i++;
		}

		return valDACCategDipProgettiTmp;
	}

	@Override
	public List<ValDACCategDipProgetti> toDAC(List<ValDTOCategDipProgetti> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		List<ValDACCategDipProgetti> list = new ArrayList<ValDACCategDipProgetti>( dtoList.size() );
		for ( ValDTOCategDipProgetti valDTOCategDipProgetti : dtoList ) {
			list.add( toDAC( valDTOCategDipProgetti ) );
		}

		return list;
	}

	@Override
	public List<ValDACCategDipProgetti> toDACList(ValDTOCategDipProgetti[] dtos) throws WebException {
		if ( dtos == null ) {
			return null;
		}

		List<ValDACCategDipProgetti> list = new ArrayList<ValDACCategDipProgetti>( dtos.length );
		for ( ValDTOCategDipProgetti valDTOCategDipProgetti : dtos ) {
			list.add( toDAC( valDTOCategDipProgetti ) );
		}

		return list;
	}

	@Override
	public ValDACCategDipProgetti[] toDACArray(List<ValDTOCategDipProgetti> dtoList) throws WebException {
		if ( dtoList == null ) {
			return null;
		}

		ValDACCategDipProgetti[] valDACCategDipProgettiTmp = new ValDACCategDipProgetti[ dtoList.size() ];
		int i = 0;
		for ( ValDTOCategDipProgetti valDTOCategDipProgetti : dtoList ) {
			valDACCategDipProgettiTmp[i] = toDAC( valDTOCategDipProgetti );
			i++;
		}

		return valDACCategDipProgettiTmp;
	}

    @Override
    public ValDACCategDipProgetti copyFieldsFromDtoToDac( ValDTOCategDipProgetti dto, ValDACCategDipProgetti dac ) throws WebException {
        // A null dto returns null and leaves dac unchanged; dac must be non-null, since it is
        // written to directly.
        if ( dto == null ) {
            return null;
        }

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        // The nested category is updated in place, so dac keeps its existing ValDACCategoriaDip
        // instance; a new one is made only when dac has none, and a null category in the dto
        // clears it.
        if ( dto.getCategoriaDip() != null ) {
            if ( dac.getCategoriaDip() == null ) {
                dac.setCategoriaDip( new ValDACCategoriaDip() );
            }
            valCategoriaDipMapper.copyFieldsFromDtoToDac( dto.getCategoriaDip(), dac.getCategoriaDip() );
        }
        else {
            dac.setCategoriaDip( null );
        }
        // The project, in contrast, is replaced with the resolved instance and is not copied into.
        dac.setProgetto( cdtMapper.resolve( dto.getProgetto(), ValDACProgetto.class ) );

        return dac;
    }
}

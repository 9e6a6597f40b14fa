/*
 * Converts legal-nature records between the DAC form and the DTO form, one object at a time or as
 * arrays and lists. Each collection method checks for a null input, then calls the single-object
 * conversion for every element in turn. toDTO first gives cdtMapper.resolveProxy a chance to
 * supply the result. Only if it does not, the fields are copied and resolveToString runs last. The
 * DAC direction gets its target from cdtMapper.lookup or from the caller, applies resolveFakeProxy
 * before copying fields, and ends with resolveCountUpd.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTONatureGiuridiche;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACNatureGiuridiche;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1NatureGiuridicheMapperImpl extends An1NatureGiuridicheMapper {

	/**
	 * Both helper mappers are taken once per instance from the MapStruct factory and shared by
	 * every conversion call on this object.
	 */
	private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);
	private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);
	

	
	@Override
    public An1DTONatureGiuridiche toDTO(An1DACNatureGiuridiche dac) throws WebException {
        // A null element inside a collection also takes this path, so the result holds null at the
        // same position.
        if (dac == null) {
            return null;
        }

        An1DTONatureGiuridiche an1DTONatureGiuridiche = new An1DTONatureGiuridiche();

        // The new, still empty DTO goes to resolveProxy together with the source. If that returns
        // non-null, that object is the result and none of the field copies below run.
        An1DTONatureGiuridiche target = (An1DTONatureGiuridiche) cdtMapper.resolveProxy( an1DTONatureGiuridiche, dac);
		if(target != null) {
			return target;
		}

        an1DTONatureGiuridiche.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        an1DTONatureGiuridiche.setCRUD( dac.getCRUD() );
        an1DTONatureGiuridiche.setPkid( dac.getPkid() );
        an1DTONatureGiuridiche.setDataIns( dac.getDataIns() );
        an1DTONatureGiuridiche.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        an1DTONatureGiuridiche.setDataUpd( dac.getDataUpd() );
        an1DTONatureGiuridiche.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        an1DTONatureGiuridiche.setCountUpd( dac.getCountUpd() );
        an1DTONatureGiuridiche.setCod( dac.getCod() );
        an1DTONatureGiuridiche.setDes( dac.getDes() );
        an1DTONatureGiuridiche.setSigla( dac.getSigla() );
        an1DTONatureGiuridiche.setTipo( dac.getTipo() );

        // Runs only after every field is set, so it works on the fully filled DTO.
        CdtMapper.resolveToString( an1DTONatureGiuridiche, dac );

        return an1DTONatureGiuridiche;
    }

	@Override
    public An1DTONatureGiuridiche[] toDTO(An1DACNatureGiuridiche[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }
        // Slots are filled by index in iteration order, so output order matches input. An empty
        // input gives an empty array, and loadUserLogCache is still called.
        An1DTONatureGiuridiche[] an1DTONatureGiuridicheTmp = new An1DTONatureGiuridiche[ dacs.length ];
        // The cache call gets the still-empty target before any element is converted, so it runs
        // ahead of every per-element toCdtDTOUserLog call.
        cdtMapper.loadUserLogCache(an1DTONatureGiuridicheTmp, dacs);
        int i = 0;
        for ( An1DACNatureGiuridiche an1DACNatureGiuridiche : dacs ) {
            an1DTONatureGiuridicheTmp[i] = toDTO( an1DACNatureGiuridiche );
            i++;
        }
        return an1DTONatureGiuridicheTmp;
    }

	@Override
    public List<An1DTONatureGiuridiche> toDTO(List<An1DACNatureGiuridiche> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }
        // The list is presized to the source size, and the cache load again comes before the
        // conversion loop.
        List<An1DTONatureGiuridiche> list = new ArrayList<>( dacs.size() );
        cdtMapper.loadUserLogCache(list, dacs);
        for ( An1DACNatureGiuridiche an1DACNatureGiuridiche : dacs ) {
            list.add( toDTO( an1DACNatureGiuridiche ) );
        }
        return list;
    }

	@Override
    public List<An1DTONatureGiuridiche> toDTOList(An1DACNatureGiuridiche[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }
        // Same array-to-list flow as toDTO on a list. Each converted element is appended in source
        // order.
        List<An1DTONatureGiuridiche> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);
        for ( An1DACNatureGiuridiche an1DACNatureGiuridiche : dacs ) {
            list.add( toDTO( an1DACNatureGiuridiche ) );
        }
        return list;
    }

	@Override
    public An1DTONatureGiuridiche[] toDTOArray(List<An1DACNatureGiuridiche> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }
        // With a list of size 3, the array gets length 3 and i runs 0, 1, 2 as the loop advances.
        An1DTONatureGiuridiche[] an1DTONatureGiuridicheTmp = new An1DTONatureGiuridiche[ dacs.size() ];
        cdtMapper.loadUserLogCache(an1DTONatureGiuridicheTmp, dacs);
        int i = 0;
        for ( An1DACNatureGiuridiche an1DACNatureGiuridiche : dacs ) {
            an1DTONatureGiuridicheTmp[i] = toDTO( an1DACNatureGiuridiche );
            i++;
        }
        return an1DTONatureGiuridicheTmp;
    }

	@Override
    public An1DACNatureGiuridiche toDAC(An1DTONatureGiuridiche dto) throws WebException {
        if (dto == null) {
            return null;
        }

        // The target is obtained from lookup with the DTO and the DAC class instead of being
        // constructed. The cast requires lookup to return an An1DACNatureGiuridiche instance.
        An1DACNatureGiuridiche an1DACNatureGiuridiche = (An1DACNatureGiuridiche) cdtMapper.lookup(dto, An1DACNatureGiuridiche.class);
        // This call comes before the field copies, so any field it sets that is also copied below
        // ends up holding the DTO's value.
        cdtMapper.resolveFakeProxy(dto, an1DACNatureGiuridiche);

        an1DACNatureGiuridiche.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        an1DACNatureGiuridiche.setPkid( dto.getPkid() );
        an1DACNatureGiuridiche.setCRUD( dto.getCRUD() );
        an1DACNatureGiuridiche.setDataIns( dto.getDataIns() );
        an1DACNatureGiuridiche.setDataUpd( dto.getDataUpd() );
        // User-log DTOs are resolved back to Long ids, mirroring the conversion in toDTO.
        an1DACNatureGiuridiche.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        an1DACNatureGiuridiche.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        an1DACNatureGiuridiche.setCountUpd( dto.getCountUpd() );
        an1DACNatureGiuridiche.setCod( dto.getCod() );
        an1DACNatureGiuridiche.setDes( dto.getDes() );
        an1DACNatureGiuridiche.setSigla( dto.getSigla() );
        an1DACNatureGiuridiche.setTipo( dto.getTipo() );

        // Called after countUpd has been copied, so it sees the DAC as filled from the DTO.
        CdtMapper.resolveCountUpd( dto, an1DACNatureGiuridiche );

        return an1DACNatureGiuridiche;
    }

	@Override
    public An1DACNatureGiuridiche[] toDAC(An1DTONatureGiuridiche[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }
        // Unlike the DTO-side collection methods, the DAC-side ones do no cache load before the
        // loop.
        An1DACNatureGiuridiche[] an1DACNatureGiuridicheTmp = new An1DACNatureGiuridiche[ dtos.length ];
        int i = 0;
        for ( An1DTONatureGiuridiche an1DTONatureGiuridiche : dtos ) {
            an1DACNatureGiuridicheTmp[i] = toDAC( an1DTONatureGiuridiche );
            i++;
        }
        return an1DACNatureGiuridicheTmp;
    }

	@Override
    public List<An1DACNatureGiuridiche> toDAC(List<An1DTONatureGiuridiche> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }
        // Capacity is set to the source size. Each element goes through toDAC, so each one gets
        // its own lookup.
        List<An1DACNatureGiuridiche> list = new ArrayList<>( dtos.size() );
        for ( An1DTONatureGiuridiche an1DTONatureGiuridiche : dtos ) {
            list.add( toDAC( an1DTONatureGiuridiche ) );
        }
        return list;
    }

	@Override
    public List<An1DACNatureGiuridiche> toDACList(An1DTONatureGiuridiche[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }
        // Array input becomes a list in the same order as the array.
        List<An1DACNatureGiuridiche> list = new ArrayList<>( dtos.length );
        for ( An1DTONatureGiuridiche an1DTONatureGiuridiche : dtos ) {
            list.add( toDAC( an1DTONatureGiuridiche ) );
        }
        return list;
    }

	@Override
    public An1DACNatureGiuridiche[] toDACArray(List<An1DTONatureGiuridiche> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }
        // A list becomes an array of equal length. Null elements stay null.
        An1DACNatureGiuridiche[] an1DACNatureGiuridicheTmp = new An1DACNatureGiuridiche[ dtos.size() ];
        int i = 0;
        for ( An1DTONatureGiuridiche an1DTONatureGiuridiche : dtos ) {
            an1DACNatureGiuridicheTmp[i] = toDAC( an1DTONatureGiuridiche );
            i++;
        }
        return an1DACNatureGiuridicheTmp;
    }

	@Override
    public An1DACNatureGiuridiche copyFieldsFromDtoToDac(An1DTONatureGiuridiche dto, An1DACNatureGiuridiche dac) throws WebException {
        // A null dto returns null rather than the passed dac, which is left untouched. A non-null
        // dto needs a non-null dac, since the setters below dereference it.
        if (dto == null) {
			return null;
		}

        // Same sequence as toDAC, but it writes onto the caller's DAC instead of one obtained from
        // lookup.
        cdtMapper.resolveFakeProxy(dto, dac);

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setCod( dto.getCod() );
        dac.setDes( dto.getDes() );
        dac.setSigla( dto.getSigla() );
        dac.setTipo( dto.getTipo() );

        CdtMapper.resolveCountUpd( dto, dac );

		// The same dac instance that was passed in is returned, now updated in place.
		return dac;
	}
}

/*
 * Converts between the An1DACAn1TipiAttivita data object and the An1DTOAn1TipiAttivita transfer
 * object, one at a time or across arrays and lists, implementing the abstract
 * An1An1TipiAttivitaMapper. The single-object toDTO and toDAC do all the field copying, and every
 * array and list variant loops over its input and delegates to them. These variants keep the
 * input's order and length. Conversions that are not plain copies, such as user ids, linked
 * records and messages, go through the CdtMapper and MsgMessagesMapper instances held in fields.
 * The DTO-side collection methods call cdtMapper.loadUserLogCache with the still-empty target and
 * the source before the loop, while the DAC-side ones do not.
 */
package it.normenix.suite.indicegenerale.pri.mapper;

import it.normenix.suite.cdt.lib.dto.CdtDTOLogBase;
import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.An1DTOAn1TipiAttivita;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.An1DACAnagrafeUnica;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1DACAn1TipiAttivita;
import it.saga.pubblici.anagrafeUnica.graduatorie.An1DACTipiAttivita;

import java.util.ArrayList;
import java.util.List;

import org.mapstruct.factory.Mappers;

public class An1An1TipiAttivitaMapperImpl extends An1An1TipiAttivitaMapper {

    /**
     * Used by every method for user-log, proxy, lookup and reference conversions, while the static
     * CdtMapper helpers are called on the class itself.
     */
    private final CdtMapper cdtMapper = Mappers.getMapper(CdtMapper.class);

    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper(MsgMessagesMapper.class);

    @Override
    public An1DTOAn1TipiAttivita toDTO(An1DACAn1TipiAttivita dac) throws WebException {
        // A null source gives null rather than an empty DTO, so the collection loops can produce
        // null entries.
        if (dac == null) {
            return null;
        }
        
        An1DTOAn1TipiAttivita an1DTOAn1TipiAttivita = new An1DTOAn1TipiAttivita();
        
        // resolveProxy gets both the fresh DTO and the source. When it returns non-null, that
        // object is returned as it is and none of the field copies below run.
        An1DTOAn1TipiAttivita target = (An1DTOAn1TipiAttivita) cdtMapper.resolveProxy(an1DTOAn1TipiAttivita, dac);
        if (target != null) {
                return target;
        }
        
        an1DTOAn1TipiAttivita.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        an1DTOAn1TipiAttivita.setCRUD( dac.getCRUD() );
        an1DTOAn1TipiAttivita.setPkid( dac.getPkid() );
        an1DTOAn1TipiAttivita.setDataIns( dac.getDataIns() );
        // Creator and last updater are converted through toCdtDTOUserLog rather than copied, and
        // toDAC turns them back into Long ids with cdtMapper.resolve.
        an1DTOAn1TipiAttivita.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        an1DTOAn1TipiAttivita.setDataUpd( dac.getDataUpd() );
        an1DTOAn1TipiAttivita.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        an1DTOAn1TipiAttivita.setCountUpd( dac.getCountUpd() );
        an1DTOAn1TipiAttivita.setDataFin( dac.getDataFin() );
        an1DTOAn1TipiAttivita.setDataIni( dac.getDataIni() );
        an1DTOAn1TipiAttivita.setHCod( dac.getHCod() );
        an1DTOAn1TipiAttivita.setHcod( dac.getHcod() );
        an1DTOAn1TipiAttivita.setDataIniPrec( dac.getDataIniPrec() );
        an1DTOAn1TipiAttivita.setMotivoVariazione( dac.getMotivoVariazione() );
        an1DTOAn1TipiAttivita.setMotivoVariazionePrec( dac.getMotivoVariazionePrec() );
        // Linked records are reduced to the light key form from toCdtDTOPkLite, and toDAC resolves
        // them back to An1DACAnagrafeUnica and An1DACTipiAttivita.
        an1DTOAn1TipiAttivita.setAnagUnica( CdtMapper.toCdtDTOPkLite( dac.getAnagUnica() ) );
        an1DTOAn1TipiAttivita.setTipoAttivita( CdtMapper.toCdtDTOPkLite( dac.getTipoAttivita() ) );
        
        // Runs after every field is set, so it receives the complete DTO together with its source.
        CdtMapper.resolveToString(an1DTOAn1TipiAttivita, dac);
        

        return an1DTOAn1TipiAttivita;
    }

    @Override
    public An1DTOAn1TipiAttivita[] toDTO(An1DACAn1TipiAttivita[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // The result has exactly the input's length, and a null element maps to a null slot at the
        // same index. An empty input still runs the cache call and returns an empty array.
        An1DTOAn1TipiAttivita[] an1DTOAn1TipiAttivitaTmp = new An1DTOAn1TipiAttivita[dacs.length];
        // The cast through Object bypasses the compile-time array type check, so the cast to
        // CdtDTOLogBase[] is checked at runtime. The cache is loaded once for the whole batch,
        // before any element is converted.
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) (Object) an1DTOAn1TipiAttivitaTmp, dacs);
        int i = 0;
        for ( An1DACAn1TipiAttivita an1DACAn1TipiAttivita : dacs ) {
            an1DTOAn1TipiAttivitaTmp[i] = toDTO( an1DACAn1TipiAttivita );
            i++;
        }

        return an1DTOAn1TipiAttivitaTmp;
    }

    @Override
    public List<An1DTOAn1TipiAttivita> toDTO(List<An1DACAn1TipiAttivita> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<An1DTOAn1TipiAttivita> list = new ArrayList<>( dacs.size() );
        // Same order as the array form: the cache is loaded for the batch with the empty list,
        // then each element is converted in input order.
        cdtMapper.loadUserLogCache(list, dacs);
        for ( An1DACAn1TipiAttivita an1DACAn1TipiAttivita : dacs ) {
            list.add( toDTO( an1DACAn1TipiAttivita ) );
        }

        return list;
    }

    @Override
    public List<An1DTOAn1TipiAttivita> toDTOList(An1DACAn1TipiAttivita[] dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        List<An1DTOAn1TipiAttivita> list = new ArrayList<>( dacs.length );
        cdtMapper.loadUserLogCache(list, dacs);
        for ( An1DACAn1TipiAttivita an1DACAn1TipiAttivita : dacs ) {
            list.add( toDTO( an1DACAn1TipiAttivita ) );
        }

        return list;
    }

    @Override
    public An1DTOAn1TipiAttivita[] toDTOArray(List<An1DACAn1TipiAttivita> dacs) throws WebException {
        if (dacs == null) {
            return null;
        }

        // Same steps as the array-to-array form, with the array sized from the list.
        An1DTOAn1TipiAttivita[] an1DTOAn1TipiAttivitaTmp = new An1DTOAn1TipiAttivita[dacs.size()];
        cdtMapper.loadUserLogCache((CdtDTOLogBase[]) (Object) an1DTOAn1TipiAttivitaTmp, dacs);
        int i = 0;
        for ( An1DACAn1TipiAttivita an1DACAn1TipiAttivita : dacs ) {
            an1DTOAn1TipiAttivitaTmp[i] = toDTO( an1DACAn1TipiAttivita );
            i++;
        }

        return an1DTOAn1TipiAttivitaTmp;
    }

    @Override
    public An1DACAn1TipiAttivita toDAC(An1DTOAn1TipiAttivita dto) throws WebException {
        if (dto == null) {
            return null;
        }
        
        // The target DAC comes from cdtMapper.lookup rather than a constructor, and every field
        // below is written onto that object.
        An1DACAn1TipiAttivita an1DACAn1TipiAttivita = (An1DACAn1TipiAttivita) cdtMapper.lookup(dto, An1DACAn1TipiAttivita.class);
        
        // Runs before the field copies, so any of these fields it sets on the DAC is overwritten
        // by the values taken from the DTO.
        cdtMapper.resolveFakeProxy(dto, an1DACAn1TipiAttivita);
        
        an1DACAn1TipiAttivita.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        an1DACAn1TipiAttivita.setPkid( dto.getPkid() );
        an1DACAn1TipiAttivita.setCRUD( dto.getCRUD() );
        an1DACAn1TipiAttivita.setDataIns( dto.getDataIns() );
        an1DACAn1TipiAttivita.setDataUpd( dto.getDataUpd() );
        an1DACAn1TipiAttivita.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        an1DACAn1TipiAttivita.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        an1DACAn1TipiAttivita.setCountUpd( dto.getCountUpd() );
        an1DACAn1TipiAttivita.setDataFin( dto.getDataFin() );
        an1DACAn1TipiAttivita.setHcod( dto.getHcod() );
        an1DACAn1TipiAttivita.setHCod( dto.getHCod() );
        an1DACAn1TipiAttivita.setDataIni( dto.getDataIni() );
        an1DACAn1TipiAttivita.setDataIniPrec( dto.getDataIniPrec() );
        an1DACAn1TipiAttivita.setMotivoVariazione( dto.getMotivoVariazione() );
        an1DACAn1TipiAttivita.setMotivoVariazionePrec( dto.getMotivoVariazionePrec() );
        an1DACAn1TipiAttivita.setAnagUnica( (An1DACAnagrafeUnica) cdtMapper.resolve(dto.getAnagUnica(), An1DACAnagrafeUnica.class) );
        an1DACAn1TipiAttivita.setTipoAttivita( (An1DACTipiAttivita) cdtMapper.resolve(dto.getTipoAttivita(), An1DACTipiAttivita.class) );
        
        // Runs last, after setCountUpd, so whatever it does to the update counter is not
        // overwritten by the copies above.
        CdtMapper.resolveCountUpd(dto, an1DACAn1TipiAttivita);
        

        return an1DACAn1TipiAttivita;
    }

    @Override
    public An1DACAn1TipiAttivita[] toDAC(An1DTOAn1TipiAttivita[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        // The DAC-side batch methods preload no cache, so each element goes through lookup and
        // resolve on its own.
        An1DACAn1TipiAttivita[] an1DACAn1TipiAttivitaTmp = new An1DACAn1TipiAttivita[dtos.length];
        int i = 0;
        for ( An1DTOAn1TipiAttivita an1DTOAn1TipiAttivita : dtos ) {
            an1DACAn1TipiAttivitaTmp[i] = toDAC( an1DTOAn1TipiAttivita );
            i++;
        }

        return an1DACAn1TipiAttivitaTmp;
    }

    @Override
    public List<An1DACAn1TipiAttivita> toDAC(List<An1DTOAn1TipiAttivita> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<An1DACAn1TipiAttivita> list = new ArrayList<>( dtos.size() );
        for ( An1DTOAn1TipiAttivita an1DTOAn1TipiAttivita : dtos ) {
            list.add( toDAC( an1DTOAn1TipiAttivita ) );
        }

        return list;
    }

    @Override
    public List<An1DACAn1TipiAttivita> toDACList(An1DTOAn1TipiAttivita[] dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        List<An1DACAn1TipiAttivita> list = new ArrayList<>( dtos.length );
        for ( An1DTOAn1TipiAttivita an1DTOAn1TipiAttivita : dtos ) {
            list.add( toDAC( an1DTOAn1TipiAttivita ) );
        }

        return list;
    }

    @Override
    public An1DACAn1TipiAttivita[] toDACArray(List<An1DTOAn1TipiAttivita> dtos) throws WebException {
        if (dtos == null) {
            return null;
        }

        An1DACAn1TipiAttivita[] an1DACAn1TipiAttivitaTmp = new An1DACAn1TipiAttivita[dtos.size()];
        int i = 0;
        for ( An1DTOAn1TipiAttivita an1DTOAn1TipiAttivita : dtos ) {
            an1DACAn1TipiAttivitaTmp[i] = toDAC( an1DTOAn1TipiAttivita );
            i++;
        }

        return an1DACAn1TipiAttivitaTmp;
    }

    @Override
    public An1DACAn1TipiAttivita copyFieldsFromDtoToDac(An1DTOAn1TipiAttivita dto, An1DACAn1TipiAttivita dac) throws WebException {
        if (dto == null) {
            return null;
        }

        // The field list below matches toDAC, so a field added to one must also be added to the
        // other.
        cdtMapper.resolveFakeProxy(dto, dac);
        
        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve(dto.getIdUtenteIns(), Long.class) );
        dac.setIdUtenteUpd( cdtMapper.resolve(dto.getIdUtenteUpd(), Long.class) );
        dac.setCountUpd( dto.getCountUpd() );
        dac.setDataFin( dto.getDataFin() );
        dac.setHcod( dto.getHcod() );
        dac.setHCod( dto.getHCod() );
        dac.setDataIni( dto.getDataIni() );
        dac.setDataIniPrec( dto.getDataIniPrec() );
        dac.setMotivoVariazione( dto.getMotivoVariazione() );
        dac.setMotivoVariazionePrec( dto.getMotivoVariazionePrec() );
        dac.setAnagUnica( (An1DACAnagrafeUnica) cdtMapper.resolve(dto.getAnagUnica(), An1DACAnagrafeUnica.class) );
        dac.setTipoAttivita( (An1DACTipiAttivita) cdtMapper.resolve(dto.getTipoAttivita(), An1DACTipiAttivita.class) );
        
        CdtMapper.resolveCountUpd(dto, dac);
        

        return dac;
    }
}

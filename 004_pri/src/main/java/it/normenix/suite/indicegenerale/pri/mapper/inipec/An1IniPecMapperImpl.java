package it.normenix.suite.indicegenerale.pri.mapper.inipec;

import it.normenix.suite.cdt.lib.mapper.CdtMapper;
import it.normenix.suite.configuration.lib.exception.WebException;
import it.normenix.suite.indicegenerale.pri.dto.inipec.An1DTOIniPec;
import it.normenix.suite.messages.lib.mapper.MsgMessagesMapper;
import it.saga.pubblici.anagrafeUnica.inipec.An1DACRichiestePecDett;
import java.util.ArrayList;
import java.util.List;
import org.mapstruct.factory.Mappers;

/**
 * Implementation of the abstract MapStruct mapper, converting An1DACRichiestePecDett to An1DTOIniPec and back, singly or in
 * arrays and lists. Every variant returns null for null input.
 */
public class An1IniPecMapperImpl extends An1IniPecMapper {

    private final CdtMapper cdtMapper = Mappers.getMapper( CdtMapper.class );
    private final MsgMessagesMapper msgMessagesMapper = Mappers.getMapper( MsgMessagesMapper.class );

    @Override
    public An1DTOIniPec toDTO(An1DACRichiestePecDett dac) throws WebException {
        if ( dac == null ) {
            return null;
        }

        An1DTOIniPec dto = new An1DTOIniPec();
        An1DTOIniPec target = cdtMapper.resolveProxy( dto, dac );
        if ( target != null ) {
            return target;
        }

        dto.setMessages( msgMessagesMapper.toMsgDTOContainer( dac.getMessages() ) );
        dto.setCRUD( dac.getCRUD() );
        dto.setPkid( dac.getPkid() );
        dto.setDataIns( dac.getDataIns() );
        dto.setIdUtenteIns( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteIns() ) );
        dto.setDataUpd( dac.getDataUpd() );
        dto.setIdUtenteUpd( cdtMapper.toCdtDTOUserLog( dac.getIdUtenteUpd() ) );
        dto.setCountUpd( dac.getCountUpd() );

        CdtMapper.resolveToString( dto, dac );

        return dto;
    }

    @Override
    public An1DTOIniPec[] toDTO(An1DACRichiestePecDett[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOIniPec[] tmp = new An1DTOIniPec[dacs.length];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACRichiestePecDett an1DACRichiestePecDett : dacs ) {
            tmp[i] = toDTO( an1DACRichiestePecDett );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DTOIniPec> toDTO(List<An1DACRichiestePecDett> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOIniPec> list = new ArrayList<An1DTOIniPec>( dacs.size() );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACRichiestePecDett an1DACRichiestePecDett : dacs ) {
            list.add( toDTO( an1DACRichiestePecDett ) );
        }

        return list;
    }

    @Override
    public List<An1DTOIniPec> toDTOList(An1DACRichiestePecDett[] dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        List<An1DTOIniPec> list = new ArrayList<An1DTOIniPec>( dacs.length );
        cdtMapper.loadUserLogCache( list, dacs );
        for ( An1DACRichiestePecDett an1DACRichiestePecDett : dacs ) {
            list.add( toDTO( an1DACRichiestePecDett ) );
        }

        return list;
    }

    @Override
    public An1DTOIniPec[] toDTOArray(List<An1DACRichiestePecDett> dacs) throws WebException {
        if ( dacs == null ) {
            return null;
        }

        An1DTOIniPec[] tmp = new An1DTOIniPec[dacs.size()];
        cdtMapper.loadUserLogCache( tmp, dacs );

        int i = 0;
        for ( An1DACRichiestePecDett an1DACRichiestePecDett : dacs ) {
            tmp[i] = toDTO( an1DACRichiestePecDett );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACRichiestePecDett toDAC(An1DTOIniPec dto) throws WebException {
        if ( dto == null ) {
            return null;
        }

        return copyFieldsFromDtoToDac( dto, cdtMapper.lookup( dto, An1DACRichiestePecDett.class ) );
    }

    @Override
    public An1DACRichiestePecDett[] toDAC(An1DTOIniPec[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACRichiestePecDett[] tmp = new An1DACRichiestePecDett[dtos.length];

        int i = 0;
        for ( An1DTOIniPec an1DTOIniPec : dtos ) {
            tmp[i] = toDAC( an1DTOIniPec );
            i++;
        }

        return tmp;
    }

    @Override
    public List<An1DACRichiestePecDett> toDAC(List<An1DTOIniPec> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACRichiestePecDett> list = new ArrayList<An1DACRichiestePecDett>( dtos.size() );
        for ( An1DTOIniPec an1DTOIniPec : dtos ) {
            list.add( toDAC( an1DTOIniPec ) );
        }

        return list;
    }

    @Override
    public List<An1DACRichiestePecDett> toDACList(An1DTOIniPec[] dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        List<An1DACRichiestePecDett> list = new ArrayList<An1DACRichiestePecDett>( dtos.length );
        for ( An1DTOIniPec an1DTOIniPec : dtos ) {
            list.add( toDAC( an1DTOIniPec ) );
        }

        return list;
    }

    @Override
    public An1DACRichiestePecDett[] toDACArray(List<An1DTOIniPec> dtos) throws WebException {
        if ( dtos == null ) {
            return null;
        }

        An1DACRichiestePecDett[] tmp = new An1DACRichiestePecDett[dtos.size()];

        int i = 0;
        for ( An1DTOIniPec an1DTOIniPec : dtos ) {
            tmp[i] = toDAC( an1DTOIniPec );
            i++;
        }

        return tmp;
    }

    @Override
    public An1DACRichiestePecDett copyFieldsFromDtoToDac(An1DTOIniPec dto, An1DACRichiestePecDett dac) throws WebException {
        if ( dto == null ) {
            return null;
        }

        cdtMapper.resolveFakeProxy( dto, dac );

        dac.setMessages( msgMessagesMapper.toMsgDacContainer( dto.getMessages() ) );
        dac.setPkid( dto.getPkid() );
        dac.setCRUD( dto.getCRUD() );
        dac.setDataIns( dto.getDataIns() );
        dac.setDataUpd( dto.getDataUpd() );
        dac.setIdUtenteIns( cdtMapper.resolve( dto.getIdUtenteIns(), Long.class ) );
        dac.setIdUtenteUpd( cdtMapper.resolve( dto.getIdUtenteUpd(), Long.class ) );
        dac.setCountUpd( dto.getCountUpd() );

        CdtMapper.resolveCountUpd( dto, dac );

        return dac;
    }
}

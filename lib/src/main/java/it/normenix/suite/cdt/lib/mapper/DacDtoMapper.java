package it.normenix.suite.cdt.lib.mapper;

import it.normenix.suite.configuration.lib.exception.WebException;

import java.util.List;

/** A mapper between a backend entity (DAC) and its DTO, one by one, by array and by list. */
public interface DacDtoMapper<DAC, DTO> {

    DTO toDTO(DAC dac) throws WebException;

    DTO[] toDTO(DAC[] dac) throws WebException;

    List<DTO> toDTO(List<DAC> dac) throws WebException;

    List<DTO> toDTOList(DAC[] dac) throws WebException;

    DTO[] toDTOArray(List<DAC> dac) throws WebException;

    DAC toDAC(DTO dto) throws WebException;

    DAC[] toDAC(DTO[] dto) throws WebException;

    List<DAC> toDAC(List<DTO> dto) throws WebException;

    List<DAC> toDACList(DTO[] dto) throws WebException;

    DAC[] toDACArray(List<DTO> dto) throws WebException;

    DAC copyFieldsFromDtoToDac(DTO dto, DAC dac) throws WebException;
}
